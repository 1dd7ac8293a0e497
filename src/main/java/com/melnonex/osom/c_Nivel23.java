/*
 * Builds on c_Nivel21 in grayscale, with goals raised to 7000, 10000 and 15000 and eight moves,
 * keeping the four-pair target from c_Nivel20.
 */
package com.melnonex.osom;

class c_Nivel23 extends c_Nivel21{
	public final c_Nivel23 m_Nivel23_new(){
		super.m_Nivel21_new();
		c_Nivel.m_gray_level=true;
		c_Nivel.m_movesFlag=true;
		c_Nivel.m_timerFlag=false;
		c_Nivel.m_pares_tarjetas=6;
		c_Nivel.m_InitialX=80.0f;
		c_Nivel.m_FinalX=450.0f;
		c_Nivel.m_META1=7000.0f;
		c_Nivel.m_META2=10000.0f;
		c_Nivel.m_META3=15000.0f;
		return this;
	}
	public final void p_Create(){
		super.p_Create();
		this.m_INTENTOS_DISPONIBLES=8;
	}
}
