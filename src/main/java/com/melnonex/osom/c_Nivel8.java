/*
 * Keeps c_Nivel7 behaviour with 8000 ms and m_gray_level on; as the chain runs from the base up,
 * these last writes override its values.
 */
package com.melnonex.osom;

class c_Nivel8 extends c_Nivel7{

	public final c_Nivel8 m_Nivel8_new() {
		super.m_Nivel7_new();
		c_Nivel.m_TIME = 8000; /* TIEMPO DISPONIBLE EN MILISEGUNDOS */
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
