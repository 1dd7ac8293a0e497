/*
 * Sets up a six-pair timed level in color with m_TIME cut to 14000 and goals 10000, 18000 and
 * 27000, otherwise as c_Nivel15.
 */
package com.melnonex.osom;

class c_Nivel16 extends c_Nivel15{
	public final c_Nivel16 m_Nivel16_new(){
		super.m_Nivel15_new();
		c_Nivel.m_TIME=14000;
		c_Nivel.m_pares_tarjetas=6;
		c_Nivel.m_timerFlag=true;
		c_Nivel.m_movesFlag=false;
		c_Nivel.m_InitialX=80.0f;
		c_Nivel.m_FinalX=450.0f;
		c_Nivel.m_gray_level=false;
		c_Nivel.m_META1=10000.0f;
		c_Nivel.m_META2=18000.0f;
		c_Nivel.m_META3=27000.0f;
		return this;
	}
}
