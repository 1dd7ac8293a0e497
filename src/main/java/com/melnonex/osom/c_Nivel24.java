/*
 * Runs a timed card-pairs level with a limited move allowance, and later levels reuse it by
 * changing the static settings in their constructors. p_Create sets the pair goal and the starting
 * move and time counters. p_Update counts the clock down each frame, updates the cards, and
 * decides between a win and a loss. After a win, p_AnimacionBonus is called once per frame to turn
 * leftover moves and time into score, and then the win or lose scene is chosen by comparing the
 * score with the star goals.
 */
package com.melnonex.osom;

class c_Nivel24 extends c_Nivel{
	c_Sound m_tictocSound = null;
	c_Sound m_bonusSound = null;
	/**
	 * Static, so every level in this family shares it. This constructor sets 8 and subclasses
	 * overwrite it in theirs.
	 */
	static int m_INTENTOS_DISPONIBLES;
	/**
	 * The base constructor runs first, so these assignments replace its static defaults. Because
	 * they are static, they hold for whichever level was built last.
	 */
	public final c_Nivel24 m_Nivel24_new(){
		super.m_Nivel_new();
		c_Nivel.m_TIME = 16000;
		c_Nivel.m_pares_tarjetas = 4;
		c_Nivel.m_gray_level = false;
		c_Nivel.m_timerFlag = true;
		c_Nivel.m_movesFlag = true;
		c_Nivel.m_InitialX = 160.0f;
		c_Nivel.m_FinalX = 370.0f;
		c_Nivel.m_META1 = 18000.0f;
		c_Nivel.m_META2 = 33000.0f;
		c_Nivel.m_META3 = 50000.0f;
		c_Nivel24.m_INTENTOS_DISPONIBLES = 8;
		return this;
	}
	
	public final void p_Create(){
		super.p_Create();
		// The goal is every pair dealt, so with 4 pairs on the table, 4 matches are needed.
		c_Nivel.m_pares_meta = c_Nivel.m_pares_tarjetas;
		c_Nivel.m_intentos_sobrantes = m_INTENTOS_DISPONIBLES;
		// These are starting snapshots. p_Update refreshes them each frame until the level
		// finishes, then leaves them frozen.
		c_Nivel.m_intentos_final = c_Nivel.m_intentos_sobrantes;
		c_Nivel.m_tiempo_final = c_Nivel.m_left_time;
		m_tictocSound = bb_lpresources.g_lpLoadSound("sounds/tic_toc.ogg");
		if(bb_.g_soundOn){
			bb_audio.g_PlaySound(m_tictocSound, 7, 1);
		}
		m_bonusSound = bb_audio.g_LoadSound(bb_sounds.g_BONUS);
	}
	
	// Converts leftover moves, then leftover time, into score; returns 0 once nothing is left
	public final int p_AnimacionBonus(int t){
		
		// A step runs only on frames whose elapsed count falls in the first 20 of each 250.
		// Starting from 240 with 16 ms frames, 256 (remainder 6) qualifies and 272 (remainder 22)
		// does not.
		if(c_Nivel.m_tiempo_transcurrido % 250.0f < 20.0f){
			// Moves are converted first, and time is converted only after the move allowance
			// reaches 0.
			if(c_Nivel.m_intentos_sobrantes > 0){
				c_Nivel.m_intentos_sobrantes -= 1;
				c_Nivel.m_puntaje_obtenido += c_Nivel.m_bonusMovimiento;
				if(bb_.g_soundOn){
					bb_audio.g_PlaySound(m_bonusSound, 7, 0);
				}
			}else{
				// This is the only return of 0. One step can push left_time below 0 (500 becomes
				// -500), and the next qualifying frame then ends the bonus.
				if(c_Nivel.m_left_time <= 0){
					return 0;
				}
				c_Nivel.m_puntaje_obtenido += c_Nivel.m_bonusTiempo;
				c_Nivel.m_left_time = c_Nivel.m_left_time - 1000;
				if(bb_.g_soundOn){
					bb_audio.g_PlaySound(m_bonusSound, 7, 0);
				}
			}
			if(c_Nivel.m_volumen > 0){
				bb_audio.g_SetMusicVolume(c_Nivel.m_volumen);
				c_Nivel.m_volumen -= 0.1f;
			}
		}
		// This is needed because p_Update stops advancing the count once m_finished is set.
		// Without it the gate would stay stuck, either firing on every frame or never, and the
		// bonus would not end.
		c_Nivel.m_tiempo_transcurrido += t;
		
		return 1;
		
	}

	
	public final void p_Update(final int t){
		super.p_Update(t);
		if(c_Nivel.m_stopped == false && c_Nivel.m_finished == false){
			c_Nivel.m_left_time -= t;
			c_Nivel.m_tiempo_transcurrido +=  t;
		}else{
			c_Nivel.m_stoptime_counter +=  t;
		}
		
		// A pause clears itself after 5000 ms of frame time, and the counter starts again from 0.
		if(c_Nivel.m_stoptime_counter >= 5000){
			c_Nivel.m_stopped = false;
			c_Nivel.m_stoptime_counter = 0;
		}
		
		
		
		m_minutes = c_Nivel.m_left_time/1000/60;
		// Seconds within the minute: 75000 ms gives minutes 1 and seconds 15.
		m_seconds = c_Nivel.m_left_time/1000%60;

		// During the last 3000 ms the music fades by 0.005 per frame while any volume remains.
		if(c_Nivel.m_volumen > 0 && c_Nivel.m_left_time < 3000 && c_Nivel.m_left_time > 0){
			bb_audio.g_SetMusicVolume(c_Nivel.m_volumen);
			c_Nivel.m_volumen -= 0.005f;
		}
		// This runs on every frame from 1000 ms left onward, not just once.
		if(c_Nivel.m_left_time <= 1000){
			c_Nivel.m_StopAllMusic();
		}
		
		c_Enumerator10 iter = m_tarjetas.p_ObjectEnumerator();
		while(iter.p_HasNext()){
			c_Tarjeta tc = iter.p_NextObject();
			tc.p_Update(t);
		}
		// Key code 27 is Escape, which resets the level and returns to the level menu.
		if(bb_input.g_KeyHit(27) != 0){
			p_Reset();
			c_Nivel.m_StopAllMusic();
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
		}
		
		
		// This test uses the frozen snapshots instead of the live counters. That keeps this branch
		// chosen while the bonus drains left_time and the leftover moves toward 0, which the lose
		// test below would otherwise catch.
		if(c_Nivel.m_tiempo_final > 0 && c_Nivel.m_intentos_final > 0 && c_Nivel.m_pares_volteados == c_Nivel.m_pares_meta){
			c_Nivel.m_finished = true;
			int t_lt = p_AnimacionBonus(t);
			// Stars are re-rated every frame as the bonus raises the score. The scene changes only
			// when t_lt is 0.
			if(c_Nivel.m_puntaje_obtenido >= c_Nivel.m_META3){
				c_Nivel.m_patitas = 3;
				
				if(t_lt == 0){
					p_Delay(bb_.g_WIN_SCENE,t);
				}
			}else if(c_Nivel.m_puntaje_obtenido >= c_Nivel.m_META2){
				c_Nivel.m_patitas = 2;
				
				if(t_lt == 0){
					p_Delay(bb_.g_WIN_SCENE,t);
				}	
			}else if(c_Nivel.m_puntaje_obtenido >= c_Nivel.m_META1){
				c_Nivel.m_patitas = 1;
				
				if(t_lt == 0){
					p_Delay(bb_.g_WIN_SCENE,t);
				}	
			}else{
				// Below META1 the bonus still plays out in full before the lose scene.
				if(t_lt == 0){
					c_Nivel.m_showed = false;
					p_Delay(bb_.g_LOSE_SCENE,t);
				}
			}
			
			
		}else if(c_Nivel.m_left_time <= 0 || c_Nivel.m_intentos_sobrantes <= 0){
			c_Nivel.m_finished = true;
			c_Nivel.m_showed = false;
			p_Delay(bb_.g_LOSE_SCENE,t);
		}
		if(c_Nivel.m_timerFlag){
			c_Nivel.m_clock.p_Update(t);
		}
		
		if(c_Nivel.m_movesFlag){
			c_Nivel.m_moves.p_Update(t);
		}
		if(c_Nivel.m_finished == false){
			// For example, 8 allowed minus 3 used leaves 5. This runs after the checks, so the
			// next frame's checks see these values.
			c_Nivel.m_intentos_sobrantes = m_INTENTOS_DISPONIBLES - c_Nivel.m_intentos;
			c_Nivel.m_intentos_final = c_Nivel.m_intentos_sobrantes;
			c_Nivel.m_tiempo_final = c_Nivel.m_left_time;
		}
	}

	public final void p_Render(){
		super.p_Render();
	}
}
