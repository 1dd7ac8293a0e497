/*
 * Only settings change from c_Nivel1: no clock or move display, four pairs, the narrow layout, and
 * goals of 10000, 15000 and 25000.
 */
package com.melnonex.osom;

class c_Nivel3 extends c_Nivel1{
	public final c_Nivel3 m_Nivel3_new(){
		super.m_Nivel1_new();
		c_Nivel.m_timerFlag = false;
		c_Nivel.m_movesFlag = false;
		c_Nivel.m_pares_tarjetas = 4;
		c_Nivel.m_gray_level = false;
		c_Nivel.m_InitialX = 160.0f;
		c_Nivel.m_FinalX = 370.0f;
		c_Nivel.m_META1 = 10000.0f;
		c_Nivel.m_META2 = 15000.0f;
		c_Nivel.m_META3 = 25000.0f;
		
		return this;
	}
	
	
}
