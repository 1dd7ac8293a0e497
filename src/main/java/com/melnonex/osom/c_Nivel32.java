/*
 * Shrinks c_Nivel30's level to four pairs on the narrow layout, with gray_level on, an m_TIME of
 * 10000, and goals of 15000, 20000 and 27000.
 */
package com.melnonex.osom;

class c_Nivel32 extends c_Nivel30{
	public final c_Nivel32 m_Nivel32_new(){
		super.m_Nivel30_new();
		c_Nivel.m_TIME = 10000;
		c_Nivel.m_gray_level = true;
		c_Nivel.m_timerFlag = true;
		c_Nivel.m_movesFlag = false;
		c_Nivel.m_pares_tarjetas = 4;
		c_Nivel.m_InitialX = 160.0f;
		c_Nivel.m_FinalX = 370.0f;
		c_Nivel.m_META1 = 15000.0f;
		c_Nivel.m_META2 = 20000.0f;
		c_Nivel.m_META3 = 27000.0f;
		return this;
	}
	/**
	 * The flip limit is not set here, so it keeps the 3 set by c_Nivel30's constructor.
	 */
	public void p_Create(){
		super.p_Create();
		// This runs after c_Nivel30.p_Create, so the goal of 4 replaces the 6 set there. The sound
		// loading and the channel-7 play call then run a second time.
		c_Nivel.m_pares_meta = 4;
		c_Nivel.m_tiempo_final = c_Nivel.m_left_time;
		m_tictocSound = bb_lpresources.g_lpLoadSound("sounds/tic_toc.ogg");
		if(bb_.g_soundOn){
			bb_audio.g_PlaySound(m_tictocSound, 7, 1);
		}
		m_bonusSound = bb_audio.g_LoadSound(bb_sounds.g_BONUS);
	}
}
