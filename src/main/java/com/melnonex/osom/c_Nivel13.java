/*
 * Sets up a four-pair grayscale move level with six moves, no alert overlay and star goals 12000,
 * 15000 and 23000, overriding the values left by its parent.
 */
package com.melnonex.osom;

class c_Nivel13 extends c_Nivel12{
	public final c_Nivel13 m_Nivel13_new(){
		super.m_Nivel12_new();
		c_Nivel.m_gray_level=true;
		c_Nivel.m_movesFlag=true;
		c_Nivel.m_timerFlag=false;
		c_Nivel.m_pares_tarjetas=4;
		c_Nivel.m_InitialX=160.0f;
		c_Nivel.m_FinalX=370.0f;
		c_Nivel.m_META1=12000.0f;
		c_Nivel.m_META2=15000.0f;
		c_Nivel.m_META3=23000.0f;
		return this;
	}
	public void p_Create(){
		super.p_Create();
		this.m_INTENTOS_DISPONIBLES=6;
		this.m_switch_alerta=false;
	}
}
