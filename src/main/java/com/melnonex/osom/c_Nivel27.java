/*
 * Deals six pairs across the wider 80 to 450 span, and puts the move allowance back to 8 after
 * c_Nivel26 set it to 6.
 */
package com.melnonex.osom;

class c_Nivel27 extends c_Nivel26{
	public final c_Nivel27 m_Nivel27_new(){
		super.m_Nivel26_new();
		c_Nivel.m_TIME = 16000;
		c_Nivel.m_pares_tarjetas = 6;
		c_Nivel.m_gray_level = true;
		c_Nivel.m_timerFlag = true;
		c_Nivel.m_movesFlag = true;
		c_Nivel.m_InitialX = 80.0f;
		c_Nivel.m_FinalX = 450.0f;
		c_Nivel.m_META1 = 18000.0f;
		c_Nivel.m_META2 = 33000.0f;
		c_Nivel.m_META3 = 48000.0f;
		c_Nivel24.m_INTENTOS_DISPONIBLES = 8;
		return this;
	}
}
