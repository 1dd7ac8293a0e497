/*
 * Reuses all of c_Nivel41, including its final p_Create, and only changes the constructor's static
 * settings by turning m_gray_level on.
 */
package com.melnonex.osom;

class c_Nivel42 extends c_Nivel41{
	
	public final c_Nivel42 m_Nivel42_new() {
		super.m_Nivel41_new();
		c_Nivel.m_gray_level = true;
		c_Nivel.m_timerFlag = false;
		c_Nivel.m_movesFlag = true;
		c_Nivel.m_pares_tarjetas = 4;
		c_Nivel.m_InitialX=160;
		c_Nivel.m_FinalX=370;
		c_Nivel.m_META1 = 12000;
		c_Nivel.m_META2 = 17000;
		c_Nivel.m_META3 = 25000;
		return this;
	}
	
}
