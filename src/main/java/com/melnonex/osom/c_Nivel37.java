/*
 * Same as c_Nivel36 (four pairs, six attempts, two flips per card, same goals) but with
 * m_gray_level set to true.
 */
package com.melnonex.osom;

class c_Nivel37 extends c_Nivel36{
	public final c_Nivel37 m_Nivel37_new(){
		super.m_Nivel36_new();
		c_Nivel.m_gray_level=true;
		c_Nivel.m_timerFlag=false;
		c_Nivel.m_movesFlag=true;
		c_Nivel.m_pares_tarjetas=4;
		c_Nivel.m_InitialX=160.0f;
		c_Nivel.m_FinalX=370.0f;
		c_Nivel.m_META1=12000.0f;
		c_Nivel.m_META2=17000.0f;
		c_Nivel.m_META3=25000.0f;
		return this;
	}
}
