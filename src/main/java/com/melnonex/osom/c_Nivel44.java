/*
 * Uses the c_Nivel43 level with a 14000 ms countdown; p_Create runs the parent's creation, which
 * already seeds attempts and time and starts the looping sound, and then repeats the same setup.
 */
package com.melnonex.osom;

class c_Nivel44 extends c_Nivel43{

	public final c_Nivel44 m_Nivel44_new() {
		super.m_Nivel43_new();
		c_Nivel.m_TIME = 14000; /* TIEMPO DISPONIBLE EN MILISEGUNDOS */
		c_Nivel.m_gray_level = false;
		c_Nivel.m_timerFlag = true;
		c_Nivel.m_movesFlag = true;
		c_Nivel.m_pares_tarjetas = 6;
		c_Nivel.m_InitialX=80;
		c_Nivel.m_FinalX=450;
		c_Nivel.m_META1 = 20000;
		c_Nivel.m_META2 = 25000;
		c_Nivel.m_META3 = 35000;
		return this;
	}
	
	@Override
	public final void p_Create() 
	{
		super.p_Create();
		c_Nivel.m_pares_meta = 6;
		// Reads the allowance kept as a static field of c_Nivel43.
		c_Nivel.m_intentos_sobrantes = c_Nivel43.m_INTENTOS_DISPONIBLES;
		c_Nivel.m_intentos_final = c_Nivel.m_intentos_sobrantes;
		c_Nivel.m_tiempo_final=c_Nivel.m_left_time;
		m_tictocSound = bb_lpresources.g_lpLoadSound("sounds/tic_toc.ogg");
		if(bb_.g_soundOn) bb_audio.g_PlaySound(m_tictocSound,7,1);
		m_bonusSound = bb_audio.g_LoadSound(bb_sounds.g_BONUS);
	}
}
