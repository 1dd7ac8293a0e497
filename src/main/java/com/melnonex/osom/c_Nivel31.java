/*
 * Same as c_Nivel30, except p_Create lowers the per-card flip limit to 2.
 */
package com.melnonex.osom;

class c_Nivel31 extends c_Nivel30{
	public final c_Nivel31 m_Nivel31_new(){
		super.m_Nivel30_new();
		return this;
	}
	
	public final void p_Create(){
		super.p_Create();
		c_Nivel30.m_max_volteos = 2;
	}
}
