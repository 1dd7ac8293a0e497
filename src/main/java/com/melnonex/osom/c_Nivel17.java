/*
 * Repeats c_Nivel16's goals in grayscale with m_TIME reduced to 12000, six pairs, and the timer on
 * with moves off.
 */
package com.melnonex.osom;

class c_Nivel17 extends c_Nivel16{
	public final c_Nivel17 m_Nivel17_new(){
		super.m_Nivel16_new();
		c_Nivel.m_TIME=12000;
		c_Nivel.m_pares_tarjetas=6;
		c_Nivel.m_timerFlag=true;
		c_Nivel.m_movesFlag=false;
		c_Nivel.m_InitialX=80.0f;
		c_Nivel.m_FinalX=450.0f;
		c_Nivel.m_gray_level=true;
		c_Nivel.m_META1=10000.0f;
		c_Nivel.m_META2=18000.0f;
		c_Nivel.m_META3=27000.0f;
		return this;
	}
}
