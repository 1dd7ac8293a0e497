/*
 * Sets a timed four-pair level with 14000 ms, no move counter and thresholds 10000, 30000 and
 * 50000; p_Create also clears m_switch_alerta after the parent's creation.
 */
package com.melnonex.osom;

class c_Nivel5 extends c_Nivel4{
	
	public final c_Nivel5 m_Nivel5_new() {
		super.m_Nivel4_new();
		c_Nivel.m_TIME = 14000; /* TIEMPO DISPONIBLE EN MILISEGUNDOS */
		c_Nivel.m_pares_tarjetas = 4;
		c_Nivel.m_timerFlag = true;
		c_Nivel.m_movesFlag = false;
		c_Nivel.m_InitialX=160;
		c_Nivel.m_FinalX=370;
		c_Nivel.m_gray_level = false;
		c_Nivel.m_META1 = 10000;
		c_Nivel.m_META2 = 30000;
		c_Nivel.m_META3 = 50000;
		return this;
	}
	
	@Override
	public void p_Create() {
		super.p_Create();
		m_switch_alerta=false;
	}
}
