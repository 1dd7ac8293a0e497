/*
 * Same board and goals as c_Nivel20, with six moves instead of eight.
 */
package com.melnonex.osom;

class c_Nivel22 extends c_Nivel20{
	public final c_Nivel22 m_Nivel22_new(){
		super.m_Nivel20_new();
		return this;
	}
	public final void p_Create(){
		super.p_Create();
		this.m_INTENTOS_DISPONIBLES=6;
	}
}
