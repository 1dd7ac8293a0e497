/*
 * Builds on the c_Nivel40 chain and then overwrites the shared static settings for four pairs
 * placed between x 160 and 370.
 */
package com.melnonex.osom;

class c_Nivel41 extends c_Nivel40{
	
	public final c_Nivel41 m_Nivel41_new() {
		super.m_Nivel40_new();
		c_Nivel.m_gray_level = false;
		c_Nivel.m_timerFlag = false;
		c_Nivel.m_movesFlag = true;
		c_Nivel.m_pares_tarjetas = 4;
		c_Nivel.m_InitialX=160;
		c_Nivel.m_FinalX=370;
		c_Nivel.m_META1 = 12000;
		c_Nivel.m_META2 = 17000;
		c_Nivel.m_META3 = 25000;
		return this;
	}
	
	@Override
	public final void p_Create() 
	{
		// The parent's creation runs first and sets 8, 6 and 3; the lines below replace them with
		// 6, 4 and 2.
		super.p_Create();
		c_Nivel38.m_INTENTOS_DISPONIBLES = 6; 
		c_Nivel.m_pares_meta = 4;
		c_Nivel38.m_max_volteos=2;
		m_bonusSound = bb_audio.g_LoadSound(bb_sounds.g_BONUS);
		c_Nivel.m_intentos_sobrantes = c_Nivel38.m_INTENTOS_DISPONIBLES;
		c_Nivel.m_intentos_final = c_Nivel.m_intentos_sobrantes;
	}
	
}
