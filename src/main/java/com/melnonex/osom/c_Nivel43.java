/*
 * Runs a level with both a countdown and an attempt limit: p_Create seeds remaining attempts and
 * time and starts a looping sound, and p_Update advances the clock, checks the cards and decides
 * win or loss. On a win, p_Update keeps calling p_AnimacionBonus, which turns leftover attempts
 * and time into score before the win scene.
 */
package com.melnonex.osom;

class c_Nivel43 extends c_Nivel{

	static int m_INTENTOS_DISPONIBLES;
	c_Sound m_tictocSound = null;
	c_Sound m_bonusSound = null;
	static int m_max_volteos;
	
	public final c_Nivel43 m_Nivel43_new() {
		super.m_Nivel_new();
		c_Nivel.m_TIME = 16000; /* TIEMPO DISPONIBLE EN MILISEGUNDOS */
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
	public void p_Create() 
	{
		super.p_Create();
		c_Nivel.m_pares_meta = 6;
		// Remaining and final attempts start at the full allowance; the final values are what
		// p_Update tests for win or loss.
		c_Nivel.m_intentos_sobrantes = m_INTENTOS_DISPONIBLES;
		c_Nivel.m_intentos_final = c_Nivel.m_intentos_sobrantes;
		c_Nivel.m_tiempo_final=c_Nivel.m_left_time;
		m_tictocSound = bb_lpresources.g_lpLoadSound("sounds/tic_toc.ogg");
		if(bb_.g_soundOn) bb_audio.g_PlaySound(m_tictocSound,7,1);
		m_bonusSound = bb_audio.g_LoadSound(bb_sounds.g_BONUS);
	}
	
	/* Devuelve 0 cuando ya no quedan intentos ni tiempo por sumar al puntaje */
	public final int p_AnimacionBonus(int t_d) {
		// Acts only while the elapsed time mod 250 is below 20, so bonuses arrive in pulses;
		// leftover attempts are spent first, then time in 1000 ms steps, e.g. 2 attempts and 2500
		// ms give five bonus pulses and the sixth pulse returns 0.
		if((int)(((c_Nivel.m_tiempo_transcurrido)%250))<20){
			if(c_Nivel.m_intentos_sobrantes>0){
				c_Nivel.m_intentos_sobrantes-=1;
				c_Nivel.m_puntaje_obtenido+=c_Nivel.m_bonusMovimiento;
				if(bb_.g_soundOn) bb_audio.g_PlaySound(m_bonusSound,7,0);
			}else{
				if(c_Nivel.m_left_time<=0){
					return 0;
				}
				c_Nivel.m_puntaje_obtenido+=c_Nivel.m_bonusTiempo;
				c_Nivel.m_left_time-=1000;
				if(bb_.g_soundOn) bb_audio.g_PlaySound(m_bonusSound,7,0);
			}
			if (c_Nivel.m_volumen>0){
				bb_audio.g_SetMusicVolume(c_Nivel.m_volumen);
				c_Nivel.m_volumen-=0.1f;
			}
		}
		c_Nivel.m_tiempo_transcurrido+=t_d;
		return 1;
	}
	
	@Override
	public final void p_Update(int t_delta)
	{
		// While stopped or finished, the countdown freezes and only the pause counter grows; after
		// 5000 ms it clears m_stopped.
		if(c_Nivel.m_stopped||c_Nivel.m_finished){
			c_Nivel.m_stoptime_counter+=t_delta;
		}else{
			c_Nivel.m_left_time-=t_delta;
			c_Nivel.m_tiempo_transcurrido+=t_delta;
		}
		if(c_Nivel.m_stoptime_counter>=5000){
			c_Nivel.m_stopped=false;
			c_Nivel.m_stoptime_counter=0;
		}
		m_minutes = c_Nivel.m_left_time / 1000 / 60;
		m_seconds = c_Nivel.m_left_time / 1000 % 60;
		
		if(c_Nivel.m_volumen>0 && c_Nivel.m_left_time<3000 &&  c_Nivel.m_left_time>0){
			bb_audio.g_SetMusicVolume(c_Nivel.m_volumen);
			c_Nivel.m_volumen-=0.005f;
		}
		if(c_Nivel.m_left_time<=1000) {
			c_Nivel.m_StopAllMusic();
		}
		c_Enumerator10 t_ = m_tarjetas.p_ObjectEnumerator();
		boolean t_perdida = true;
		while (t_.p_HasNext()){
			c_Tarjeta t_tarjeta = t_.p_NextObject();
			t_tarjeta.p_Update(t_delta);
			if(t_tarjeta.m_cant_volteos>=m_max_volteos) t_tarjeta.p_SetClickeable(false);
			// t_perdida stays true only when no card is in state 1 and none is in state 3 and
			// still clickable.
			if((t_tarjeta.m_state==3 && t_tarjeta.p_GetClickeable())||(t_tarjeta.m_state==1)) t_perdida=false;
		}
		if (bb_input.g_KeyHit(27)!=0 ) 
		{
			p_Reset();
			c_Nivel.m_StopAllMusic();
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
		}
		
		// The final values are frozen once m_finished is set, so this branch keeps winning on
		// later frames while p_AnimacionBonus drains the live counters.
		if ((c_Nivel.m_tiempo_final>0 && c_Nivel.m_intentos_final>0 && c_Nivel.m_pares_volteados==c_Nivel.m_pares_meta)) {
			c_Nivel.m_finished=true;
			int t_lt = p_AnimacionBonus(t_delta);
			
			// Stars come from the score, e.g. 26000 against thresholds 20000, 25000 and 35000
			// gives 2; the scene changes only after the bonus returns 0.
			if(c_Nivel.m_puntaje_obtenido>=c_Nivel.m_META3){
			c_Nivel.m_patitas = 3;	
				if(t_lt==0) p_Delay(bb_.g_WIN_SCENE,t_delta);
			}else if(c_Nivel.m_puntaje_obtenido>=c_Nivel.m_META2){
				c_Nivel.m_patitas = 2;
				if(t_lt==0) p_Delay(bb_.g_WIN_SCENE,t_delta);
			}else if(c_Nivel.m_puntaje_obtenido>=c_Nivel.m_META1){
				c_Nivel.m_patitas = 1;
				if(t_lt==0) p_Delay(bb_.g_WIN_SCENE,t_delta);
			}else{
				if(t_lt==0){
					c_Nivel.m_showed=false;
					p_Delay(bb_.g_LOSE_SCENE, t_delta);
				}
			}
		}else if ((c_Nivel.m_tiempo_final<=0 || c_Nivel.m_intentos_final<=0 || t_perdida) ){
			c_Nivel.m_finished=true;
			c_Nivel.m_showed=false;
			p_Delay(bb_.g_LOSE_SCENE, t_delta);
		}
		
		if(c_Nivel.m_timerFlag){
			c_Nivel.m_clock.p_Update(t_delta);
		}
		if(c_Nivel.m_movesFlag){
			c_Nivel.m_moves.p_Update(t_delta);
		}
		if(c_Nivel.m_finished==false){
			c_Nivel.m_intentos_sobrantes = m_INTENTOS_DISPONIBLES - c_Nivel.m_intentos;
			c_Nivel.m_intentos_final = c_Nivel.m_intentos_sobrantes;
			c_Nivel.m_tiempo_final=c_Nivel.m_left_time;
		}
		super.p_Update(t_delta);
	}
	
	
}
