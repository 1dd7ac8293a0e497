/*
 * Keeps c_Nivel5 behaviour, including its p_Create, but shortens the time to 12000 ms and turns
 * m_gray_level on; other settings are rewritten unchanged.
 */
package com.melnonex.osom;

class c_Nivel6 extends c_Nivel5{

	public final c_Nivel6 m_Nivel6_new() {
		super.m_Nivel5_new();
		c_Nivel.m_TIME = 12000; /* TIEMPO DISPONIBLE EN MILISEGUNDOS */
		c_Nivel.m_pares_tarjetas = 4;
		c_Nivel.m_timerFlag = true;
		c_Nivel.m_movesFlag = false;
		c_Nivel.m_InitialX=160;
		c_Nivel.m_FinalX=370;
		c_Nivel.m_gray_level = true;
		c_Nivel.m_META1 = 10000;
		c_Nivel.m_META2 = 30000;
		c_Nivel.m_META3 = 50000;
		return this;
	}
}
