/*
 * Plays c_Nivel24's level with gray_level on, an m_TIME of 14000, and a three-star goal lowered to
 * 48000.
 */
package com.melnonex.osom;

class c_Nivel25 extends c_Nivel24{
	public final c_Nivel25 m_Nivel25_new(){
		super.m_Nivel24_new();
		c_Nivel.m_TIME = 14000;
		c_Nivel.m_pares_tarjetas = 4;
		c_Nivel.m_gray_level = true;
		c_Nivel.m_timerFlag = true;
		c_Nivel.m_movesFlag = true;
		c_Nivel.m_InitialX = 160.0f;
		c_Nivel.m_FinalX = 370.0f;
		c_Nivel.m_META1 = 18000.0f;
		c_Nivel.m_META2 = 33000.0f;
		c_Nivel.m_META3 = 48000.0f;
		return this;
	}
}
