/*
 * Grayscale version of c_Nivel20 with ten moves; it keeps c_Nivel20's four-pair target and
 * disabled alert, since that p_Create runs first.
 */
package com.melnonex.osom;

class c_Nivel21 extends c_Nivel20{
	public final c_Nivel21 m_Nivel21_new(){
		super.m_Nivel20_new();
		c_Nivel.m_gray_level=true;
		c_Nivel.m_movesFlag=true;
		c_Nivel.m_timerFlag=false;
		c_Nivel.m_pares_tarjetas=6;
		c_Nivel.m_InitialX=80.0f;
		c_Nivel.m_FinalX=450.0f;
		c_Nivel.m_META1=7000.0f;
		c_Nivel.m_META2=9000.0f;
		c_Nivel.m_META3=12000.0f;
		return this;
	}
	public void p_Create(){
		super.p_Create();
		this.m_INTENTOS_DISPONIBLES=10;
	}
}
