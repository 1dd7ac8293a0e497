/*
 * Sets up a six-pair timed level in color with m_TIME 10000 and goals 12000, 15000 and 20000.
 */
package com.melnonex.osom;

class c_Nivel18 extends c_Nivel17{
	public final c_Nivel18 m_Nivel18_new(){
		super.m_Nivel17_new();
		c_Nivel.m_TIME=10000;
		c_Nivel.m_pares_tarjetas=6;
		c_Nivel.m_timerFlag=true;
		c_Nivel.m_movesFlag=false;
		c_Nivel.m_InitialX=80.0f;
		c_Nivel.m_FinalX=450.0f;
		c_Nivel.m_gray_level=false;
		c_Nivel.m_META1=12000.0f;
		c_Nivel.m_META2=15000.0f;
		c_Nivel.m_META3=20000.0f;
		return this;
	}
	public final void p_Create(){
		super.p_Create();
		// Runs after the parent sets the target, so the target pair count becomes four of the six
		// laid out.
		c_Nivel.m_pares_meta=4;
	}
}
