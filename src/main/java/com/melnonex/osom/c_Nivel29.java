/*
 * Plays c_Nivel28's flip-limited level with gray_level on. It deals six pairs but sets a pair goal
 * of 4, so the win test passes when four pairs are matched.
 */
package com.melnonex.osom;

class c_Nivel29 extends c_Nivel28{
	public final c_Nivel29 m_Nivel29_new(){
		super.m_Nivel28_new();
		
		c_Nivel.m_gray_level = true;
		c_Nivel.m_timerFlag = false;
		c_Nivel.m_movesFlag = false;
		c_Nivel.m_pares_tarjetas = 6;
		c_Nivel.m_InitialX = 80.0f;
		c_Nivel.m_FinalX = 450.0f;
		c_Nivel.m_META1 = 10000.0f;
		c_Nivel.m_META2 = 13000.0f;
		c_Nivel.m_META3 = 17000.0f;
		
		return this;
	}
	
	public final void p_Create(){
		super.p_Create();
		c_Nivel.m_pares_meta = 4;
	}
}
