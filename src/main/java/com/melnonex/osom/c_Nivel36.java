/*
 * A four-pair variant placed between x 160 and 370, with 6 attempts and at most 2 flips per card.
 */
package com.melnonex.osom;

class c_Nivel36 extends c_Nivel35{
	public final c_Nivel36 m_Nivel36_new(){
		super.m_Nivel35_new();
		c_Nivel.m_gray_level=false;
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
	public final void p_Create(){
		super.p_Create();
		// The parent p_Create calls have already written 10 and then 8; this layer writes 6 last.
		c_Nivel34.m_INTENTOS_DISPONIBLES=6;
		c_Nivel.m_pares_meta=4;
		m_max_volteos=2;
		m_bonusSound=bb_audio.g_LoadSound(bb_sounds.g_BONUS);
		c_Nivel.m_intentos_sobrantes=c_Nivel34.m_INTENTOS_DISPONIBLES;
		c_Nivel.m_intentos_final=c_Nivel.m_intentos_sobrantes;
	}
}
