/*
 * Runs a timed level where each card can be flipped only a limited number of times, and leftover
 * time is turned into score after a win. p_Update runs the base update first, then counts the
 * clock down, updates the cards and locks any card at the flip limit, and chooses between a win
 * and a loss. p_AnimacionBonus drains the remaining time in 1000 ms steps. Subclasses change the
 * static settings and the flip limit.
 */
package com.melnonex.osom;

class c_Nivel30 extends c_Nivel{
	c_Sound m_tictocSound = null;
	c_Sound m_bonusSound = null;
	
	public final c_Nivel30 m_Nivel30_new(){
		super.m_Nivel_new();
		
		c_Nivel.m_TIME = 16000;
		c_Nivel.m_gray_level = false;
		c_Nivel.m_timerFlag = true;
		c_Nivel.m_movesFlag = false;
		c_Nivel.m_pares_tarjetas = 6;
		c_Nivel.m_InitialX = 80.0f;
		c_Nivel.m_FinalX = 450.0f;
		c_Nivel.m_META1 = 15000.0f;
		c_Nivel.m_META2 = 25000.0f;
		c_Nivel.m_META3 = 40000.0f;
		c_Nivel30.m_max_volteos = 3;
		return this;
	}
	
	/**
	 * Separate from c_Nivel28's field. The constructor sets 3; subclasses set theirs in p_Create.
	 */
	static int m_max_volteos;
	
	public void p_Create(){
		super.p_Create();
		c_Nivel.m_pares_meta = 6;
		c_Nivel.m_tiempo_final = c_Nivel.m_left_time;
		m_tictocSound = bb_lpresources.g_lpLoadSound("sounds/tic_toc.ogg");
		if(bb_.g_soundOn){
			bb_audio.g_PlaySound(m_tictocSound, 7, 1);
		}
		m_bonusSound = bb_audio.g_LoadSound(bb_sounds.g_BONUS);
	}
	
	// Converts leftover time into score; returns 0 once the bonus is done
	public final int p_AnimacionBonus(int t){
		
		// Returns 0 on a frame that takes a step, and when time is gone with a score of at least
		// META1. Returns 1 between steps, and when time is gone with a score below META1.
		int t_animando = 0;
		
		if(c_Nivel.m_left_time > 0){
			if(c_Nivel.m_tiempo_transcurrido % 250.0f < 20.0f){
				c_Nivel.m_puntaje_obtenido += c_Nivel.m_bonusTiempo;
				c_Nivel.m_left_time = c_Nivel.m_left_time - 1000;
				if(bb_.g_soundOn){
					bb_audio.g_PlaySound(m_bonusSound, 7, 0);
				}
				if(c_Nivel.m_volumen > 0){
					bb_audio.g_SetMusicVolume(c_Nivel.m_volumen);
					c_Nivel.m_volumen -= 0.1f;
				}
				// The gate count advances here only on step frames. p_Update also advances it
				// whenever the level is not paused.
				c_Nivel.m_tiempo_transcurrido += t;
			}else{
				t_animando = 1;
			}
		}else{
			// Clearing m_finished lets p_Update copy the spent time into tiempo_final, so the next
			// frame takes the lose branch. For example, 12000 points against a META1 of 15000 ends
			// in the lose scene.
			if(c_Nivel.m_puntaje_obtenido < c_Nivel.m_META1){
				c_Nivel.m_finished = false;
				t_animando = 1;
			}
		}
		
		return t_animando;
	}
	
	
	
	public final void p_Update(final int t){
		super.p_Update(t);
		if(bb_input.g_KeyHit(27) != 0){
			p_Reset();
			c_Nivel.m_StopAllMusic();
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
		}
		// Unlike c_Nivel24, the clock keeps running after the level finishes, so left_time drops
		// by frame time as well as by bonus steps.
		if(c_Nivel.m_stopped == false){
			c_Nivel.m_left_time = c_Nivel.m_left_time - t;
			c_Nivel.m_tiempo_transcurrido +=  t;
		}else{
			c_Nivel.m_stoptime_counter +=  t;
		}
		
		if(c_Nivel.m_stoptime_counter >= 5000){
			c_Nivel.m_stopped = false;
			c_Nivel.m_stoptime_counter = 0;
		}
		
		
		
		m_minutes = c_Nivel.m_left_time/1000/60;
		m_seconds = c_Nivel.m_left_time/1000%60;

		if(c_Nivel.m_volumen > 0 && c_Nivel.m_left_time < 3000 && c_Nivel.m_left_time > 0){
			bb_audio.g_SetMusicVolume(c_Nivel.m_volumen);
			c_Nivel.m_volumen -= 0.005f;
		}
		if(c_Nivel.m_left_time <= 1000){
			c_Nivel.m_StopAllMusic();
		}
		
		
		
		// Lost unless some card can still be flipped
		boolean t_perdida = true;
		
		c_Enumerator10 iter = m_tarjetas.p_ObjectEnumerator();
		while(iter.p_HasNext()){
			c_Tarjeta tc = iter.p_NextObject();
			tc.p_Update(t);
			// Cards at or over the limit stop accepting clicks. With a limit of 3, the third flip
			// locks the card.
			if(tc.m_cant_volteos >= m_max_volteos){
				tc.p_SetClickeable(false);
			}
			if(tc.m_state == 3 && tc.p_GetClickeable() == true || tc.m_state == 1){
				t_perdida = false;
			}
		}
		
		if(c_Nivel.m_timerFlag){
			c_Nivel.m_clock.p_Update(t);
		}
		
		if(c_Nivel.m_movesFlag){
			c_Nivel.m_moves.p_Update(t);
		}
		// This uses >=, so matching past the goal still wins. tiempo_final is frozen once the
		// level finishes, which keeps this branch chosen while the bonus drains left_time.
		if(c_Nivel.m_tiempo_final > 0 && c_Nivel.m_pares_volteados >= c_Nivel.m_pares_meta){
			c_Nivel.m_finished = true;
			if(c_Nivel.m_puntaje_obtenido >= c_Nivel.m_META3){
				c_Nivel.m_patitas = 3;
				
			}else if(c_Nivel.m_puntaje_obtenido >= c_Nivel.m_META2){
				c_Nivel.m_patitas = 2;
				
			}else{
				// There is no zero-star case here. Any win rates at least 1, and the META1 check
				// is left to p_AnimacionBonus.
				c_Nivel.m_patitas = 1;
			}
			
			final int t_lt = p_AnimacionBonus(t);
			
			if(t_lt == 0){
				p_Delay(bb_.g_WIN_SCENE,t);
			}
			
		}
		
		
		else if(c_Nivel.m_tiempo_final <= 0 || t_perdida){
			c_Nivel.m_finished = true;
			c_Nivel.m_showed = false;
			p_Delay(bb_.g_LOSE_SCENE,t);
		}
		// The snapshot follows left_time only until the level finishes.
		if(c_Nivel.m_finished == false){
			c_Nivel.m_tiempo_final = c_Nivel.m_left_time;
			
		}
	}
}
