/*
 * Sets up a six-pair grayscale move level over the wider 80 to 450 span, with ten moves, no alert
 * overlay and goals 12000, 17000 and 23000.
 */
package com.melnonex.osom;

class c_Nivel14 extends c_Nivel13{
	public final c_Nivel14 m_Nivel14_new(){
		super.m_Nivel13_new();
		c_Nivel.m_gray_level=true;
		c_Nivel.m_movesFlag=true;
		c_Nivel.m_timerFlag=false;
		c_Nivel.m_pares_tarjetas=6;
		c_Nivel.m_InitialX=80.0f;
		c_Nivel.m_FinalX=450.0f;
		c_Nivel.m_META1=12000.0f;
		c_Nivel.m_META2=17000.0f;
		c_Nivel.m_META3=23000.0f;
		return this;
	}
	public final void p_Create(){
		super.p_Create();
		this.m_INTENTOS_DISPONIBLES=10;
		this.m_switch_alerta=false;
	}
}
