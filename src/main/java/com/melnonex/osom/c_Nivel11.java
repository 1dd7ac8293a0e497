/*
 * Sets up a four-pair color move level with six moves and no alert. The parent p_Create first
 * copies eight moves into the shared counters, and the next unfinished p_Update recomputes them
 * from six.
 */
package com.melnonex.osom;

class c_Nivel11 extends c_Nivel10{
	public final c_Nivel11 m_Nivel11_new(){
		super.m_Nivel10_new();
		c_Nivel.m_gray_level=false;
		c_Nivel.m_movesFlag=true;
		c_Nivel.m_timerFlag=false;
		c_Nivel.m_pares_tarjetas=4;
		c_Nivel.m_InitialX=160.0f;
		c_Nivel.m_FinalX=370.0f;
		c_Nivel.m_META1=7000.0f;
		c_Nivel.m_META2=9000.0f;
		c_Nivel.m_META3=12000.0f;
		return this;
	}
	public void p_Create(){
		super.p_Create();
		this.m_INTENTOS_DISPONIBLES=6;
		this.m_switch_alerta=false;
	}
}
