/*
 * Sets up a level by letting the c_Nivel39 constructor run first and then overwriting the shared
 * static c_Nivel settings, so the last write in the chain wins.
 */
package com.melnonex.osom;

class c_Nivel40 extends c_Nivel39{
	
	public final c_Nivel40 m_Nivel40_new() {
		super.m_Nivel39_new();
		c_Nivel.m_gray_level = true;
		c_Nivel.m_timerFlag = false;
		c_Nivel.m_movesFlag = true;
		c_Nivel.m_pares_tarjetas = 6;
		c_Nivel.m_InitialX=80;
		c_Nivel.m_FinalX=450;
		c_Nivel.m_META1 = 12000;
		c_Nivel.m_META2 = 17000;
		c_Nivel.m_META3 = 25000;
		return this;
	}
	
	@Override
	public void p_Create() 
	{
		super.p_Create();
		c_Nivel38.m_INTENTOS_DISPONIBLES = 8; 
		c_Nivel.m_pares_meta = 6;
		c_Nivel38.m_max_volteos=3;
		m_bonusSound = bb_audio.g_LoadSound(bb_sounds.g_BONUS);
		// Both counters start at the full allowance set just above.
		c_Nivel.m_intentos_sobrantes = c_Nivel38.m_INTENTOS_DISPONIBLES;
		c_Nivel.m_intentos_final = c_Nivel.m_intentos_sobrantes;
	}
	
}
