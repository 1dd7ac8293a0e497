/*
 * Keeps c_Nivel8 behaviour with 6000 ms, 2000 less than its parent, and m_gray_level off; other
 * settings stay the same.
 */
package com.melnonex.osom;

class c_Nivel9 extends c_Nivel8{

	public final c_Nivel9 m_Nivel9_new() {
		super.m_Nivel8_new();
		c_Nivel.m_TIME = 6000; /* TIEMPO DISPONIBLE EN MILISEGUNDOS */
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
