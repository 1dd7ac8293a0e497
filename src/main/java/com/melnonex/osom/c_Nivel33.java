/*
 * Builds on c_Nivel32's four-pair level with an m_TIME of 8000, gray_level off, goals of 15000,
 * 25000 and 40000, and a flip limit of 2.
 */
package com.melnonex.osom;

class c_Nivel33 extends c_Nivel32{
	public final c_Nivel33 m_Nivel33_new(){
		super.m_Nivel32_new();
		c_Nivel.m_TIME = 8000;
		c_Nivel.m_gray_level = false;
		c_Nivel.m_timerFlag = true;
		c_Nivel.m_movesFlag = false;
		c_Nivel.m_pares_tarjetas = 4;
		c_Nivel.m_InitialX = 160.0f;
		c_Nivel.m_FinalX = 370.0f;
		c_Nivel.m_META1 = 15000.0f;
		c_Nivel.m_META2 = 25000.0f;
		c_Nivel.m_META3 = 40000.0f;
		return this;
	}
	public final void p_Create(){
		super.p_Create();
		c_Nivel.m_pares_meta = 4;
		// Sets the flip limit itself instead of inheriting the 3 set by c_Nivel30.
		c_Nivel30.m_max_volteos = 2;
		// The p_Create chain runs through c_Nivel32 and c_Nivel30 first. As a result, this
		// snapshot, the sound loads and the channel-7 play call each run once per body in the
		// chain.
		c_Nivel.m_tiempo_final = c_Nivel.m_left_time;
		m_tictocSound = bb_lpresources.g_lpLoadSound("sounds/tic_toc.ogg");
		if(bb_.g_soundOn){
			bb_audio.g_PlaySound(m_tictocSound, 7, 1);
		}
		m_bonusSound = bb_audio.g_LoadSound(bb_sounds.g_BONUS);
	}
}
