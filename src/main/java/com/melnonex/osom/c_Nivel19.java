/*
 * Same settings as c_Nivel18 but in grayscale; it inherits c_Nivel18's p_Create and so its target
 * of four pairs.
 */
package com.melnonex.osom;

class c_Nivel19 extends c_Nivel18{
	public final c_Nivel19 m_Nivel19_new(){
		super.m_Nivel18_new();
		c_Nivel.m_TIME=10000;
		c_Nivel.m_pares_tarjetas=6;
		c_Nivel.m_timerFlag=true;
		c_Nivel.m_movesFlag=false;
		c_Nivel.m_InitialX=80.0f;
		c_Nivel.m_FinalX=450.0f;
		c_Nivel.m_gray_level=true;
		c_Nivel.m_META1=12000.0f;
		c_Nivel.m_META2=15000.0f;
		c_Nivel.m_META3=20000.0f;
		return this;
	}
}
