/*
 * Reuses c_Nivel1's tutorial flow with three pairs and goals 6000, 8000 and 10000, set after
 * c_Nivel1's constructor writes its own values.
 */
package com.melnonex.osom;

class c_Nivel2 extends c_Nivel1{
	public final c_Nivel2 m_Nivel2_new(){
		super.m_Nivel1_new();
		c_Nivel.m_gray_level=false;
		c_Nivel.m_pares_tarjetas=3;
		c_Nivel.m_movesFlag=false;
		c_Nivel.m_timerFlag=false;
		c_Nivel.m_InitialX=160.0f;
		c_Nivel.m_FinalX=370.0f;
		c_Nivel.m_META1=6000.0f;
		c_Nivel.m_META2=8000.0f;
		c_Nivel.m_META3=10000.0f;
		return this;
	}
}
