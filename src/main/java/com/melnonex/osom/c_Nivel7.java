/*
 * Keeps c_Nivel6 behaviour but cuts the time to 10000 ms and resets the shared m_gray_level, which
 * the parent constructor turned on.
 */
package com.melnonex.osom;

class c_Nivel7 extends c_Nivel6{

	public final c_Nivel7 m_Nivel7_new() {
		super.m_Nivel6_new();
		c_Nivel.m_TIME = 10000; /* TIEMPO DISPONIBLE EN MILISEGUNDOS */
		c_Nivel.m_pares_tarjetas = 4;
		c_Nivel.m_timerFlag = true;
		c_Nivel.m_movesFlag = false;
		c_Nivel.m_InitialX=160;
		c_Nivel.m_FinalX=370;
		c_Nivel.m_gray_level = false;
		c_Nivel.m_META1 = 10000;
		c_Nivel.m_META2 = 30000;
		c_Nivel.m_META3 = 50000;
		return this;
	}
}
