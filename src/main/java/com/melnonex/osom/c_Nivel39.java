/*
 * Same as c_Nivel38 but with a 14000 ms clock. Its p_Create runs the parent's setup, then repeats
 * the counter seeding, the tic-toc start and the bonus sound load.
 */
package com.melnonex.osom;

class c_Nivel39 extends c_Nivel38{
	public final c_Nivel39 m_Nivel39_new(){
		super.m_Nivel38_new();
		c_Nivel.m_TIME=14000;
		c_Nivel.m_gray_level=false;
		c_Nivel.m_timerFlag=true;
		c_Nivel.m_movesFlag=true;
		c_Nivel.m_pares_tarjetas=6;
		c_Nivel.m_InitialX=80.0f;
		c_Nivel.m_FinalX=450.0f;
		c_Nivel.m_META1=20000.0f;
		c_Nivel.m_META2=25000.0f;
		c_Nivel.m_META3=35000.0f;
		return this;
	}
	public void p_Create(){
		super.p_Create();
		c_Nivel.m_pares_meta=6;
		// These values match what c_Nivel38.p_Create just set, because the statics are unchanged
		// in between.
		c_Nivel.m_intentos_sobrantes=c_Nivel38.m_INTENTOS_DISPONIBLES;
		c_Nivel.m_intentos_final=c_Nivel.m_intentos_sobrantes;
		c_Nivel.m_tiempo_final=c_Nivel.m_left_time;
		m_tictocSound=bb_lpresources.g_lpLoadSound("sounds/tic_toc.ogg");
		if(bb_.g_soundOn){
			bb_audio.g_PlaySound(m_tictocSound,7,1);
		}
		m_bonusSound=bb_audio.g_LoadSound(bb_sounds.g_BONUS);
	}
}
