/*
 * Sets up a six-pair move level in color with eight moves and goals 7000, 9000 and 12000, without
 * the alert overlay.
 */
package com.melnonex.osom;

class c_Nivel20 extends c_Nivel10{
	public final c_Nivel20 m_Nivel20_new(){
		super.m_Nivel10_new();
		c_Nivel.m_gray_level=false;
		c_Nivel.m_movesFlag=true;
		c_Nivel.m_timerFlag=false;
		c_Nivel.m_pares_tarjetas=6;
		c_Nivel.m_InitialX=80.0f;
		c_Nivel.m_FinalX=450.0f;
		c_Nivel.m_META1=7000.0f;
		c_Nivel.m_META2=9000.0f;
		c_Nivel.m_META3=12000.0f;
		return this;
	}
	public void p_Create(){
		super.p_Create();
		this.m_INTENTOS_DISPONIBLES=8;
		this.m_switch_alerta=false;
		// Only four of the six pairs need turning for the win and lose checks in c_Nivel10's
		// p_Update.
		c_Nivel.m_pares_meta=4;
	}
}
