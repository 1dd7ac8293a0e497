/*
 * Same as c_Nivel34 but with m_gray_level on and only 8 attempts.
 */
package com.melnonex.osom;

class c_Nivel35 extends c_Nivel34{
	public final c_Nivel35 m_Nivel35_new(){
		super.m_Nivel34_new();
		c_Nivel.m_gray_level=true;
		c_Nivel.m_timerFlag=false;
		c_Nivel.m_movesFlag=true;
		c_Nivel.m_pares_tarjetas=6;
		c_Nivel.m_InitialX=80.0f;
		c_Nivel.m_FinalX=450.0f;
		c_Nivel.m_META1=12000.0f;
		c_Nivel.m_META2=17000.0f;
		c_Nivel.m_META3=25000.0f;
		return this;
	}
	public void p_Create(){
		super.p_Create();
		// The parent's p_Create has already seeded the counters from 10, so they are seeded again
		// below from 8.
		c_Nivel34.m_INTENTOS_DISPONIBLES=8;
		c_Nivel.m_pares_meta=6;
		m_max_volteos=3;
		m_bonusSound=bb_audio.g_LoadSound(bb_sounds.g_BONUS);
		c_Nivel.m_intentos_sobrantes=c_Nivel34.m_INTENTOS_DISPONIBLES;
		c_Nivel.m_intentos_final=c_Nivel.m_intentos_sobrantes;
	}
}
