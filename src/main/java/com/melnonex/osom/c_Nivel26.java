package com.melnonex.osom;

class c_Nivel26 extends c_Nivel25{
	public final c_Nivel26 m_Nivel26_new(){
		super.m_Nivel25_new();
		c_Nivel.m_TIME = 16000;
		c_Nivel.m_pares_tarjetas = 4;
		c_Nivel.m_gray_level = true;
		c_Nivel.m_timerFlag = true;
		c_Nivel.m_movesFlag = true;
		c_Nivel.m_InitialX = 160.0f;
		c_Nivel.m_FinalX = 370.0f;
		c_Nivel.m_META1 = 18000.0f;
		c_Nivel.m_META2 = 33000.0f;
		c_Nivel.m_META3 = 50000.0f;
		// Sets the shared move allowance to 6, in place of the 8 set by c_Nivel24.
		c_Nivel24.m_INTENTOS_DISPONIBLES = 6;
		return this;
	}
}
