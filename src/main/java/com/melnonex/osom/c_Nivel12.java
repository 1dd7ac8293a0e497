/*
 * Sets up a three-pair grayscale move level with four moves, goals 7000, 9000 and 12000 and no
 * alert, overwriting the parent constructor's shared settings.
 */
package com.melnonex.osom;

class c_Nivel12 extends c_Nivel11{
	public final c_Nivel12 m_Nivel12_new(){
		super.m_Nivel11_new();
		c_Nivel.m_gray_level=true;
		c_Nivel.m_movesFlag=true;
		c_Nivel.m_timerFlag=false;
		c_Nivel.m_pares_tarjetas=3;
		c_Nivel.m_InitialX=160.0f;
		c_Nivel.m_FinalX=370.0f;
		c_Nivel.m_META1=7000.0f;
		c_Nivel.m_META2=9000.0f;
		c_Nivel.m_META3=12000.0f;
		return this;
	}
	public void p_Create(){
		super.p_Create();
		this.m_INTENTOS_DISPONIBLES=4;
		this.m_switch_alerta=false;
	}
}
