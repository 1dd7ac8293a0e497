/*
 * Sets up a six-pair grayscale timed level on top of c_Nivel5, with m_TIME 16000, goals 10000,
 * 30000 and 50000, and moves not tracked.
 */
package com.melnonex.osom;

class c_Nivel15 extends c_Nivel5{
	public final c_Nivel15 m_Nivel15_new(){
		super.m_Nivel5_new();
		c_Nivel.m_TIME=16000;
		c_Nivel.m_pares_tarjetas=6;
		c_Nivel.m_timerFlag=true;
		c_Nivel.m_movesFlag=false;
		c_Nivel.m_InitialX=80.0f;
		c_Nivel.m_FinalX=450.0f;
		c_Nivel.m_gray_level=true;
		c_Nivel.m_META1=10000.0f;
		c_Nivel.m_META2=30000.0f;
		c_Nivel.m_META3=50000.0f;
		return this;
	}
}
