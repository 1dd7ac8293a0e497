/*
 * Runs a timed six-pair level with a 16000 ms clock that is also limited by moves. The constructor
 * writes the settings, including this class's own static attempt and flip limits. p_Create seeds
 * the counters and starts the looping tic-toc sound. p_Update counts the clock down, caps flips
 * and checks for a win or a loss, then calls the base update last. On a full win, p_AnimacionBonus
 * cashes leftover attempts first, then whole seconds.
 */
package com.melnonex.osom;

class c_Nivel38 extends c_Nivel{
	public final c_Nivel38 m_Nivel38_new(){
		super.m_Nivel_new();
		c_Nivel.m_TIME=16000;
		c_Nivel.m_gray_level=false;
		c_Nivel.m_timerFlag=true;
		c_Nivel.m_movesFlag=true;
		c_Nivel.m_pares_tarjetas=6;
		c_Nivel.m_InitialX=80.0f;
		c_Nivel.m_FinalX=450.0f;
		c_Nivel.m_META1=20000.0f;
		c_Nivel.m_META2=25000.0f;
		c_Nivel.m_META3=35000.0f;
		c_Nivel38.m_INTENTOS_DISPONIBLES=10;
		c_Nivel38.m_max_volteos=3;
		return this;
	}
	c_Sound m_tictocSound;
	c_Sound m_bonusSound;
	public void p_Create(){
		super.p_Create();
		c_Nivel.m_pares_meta=6;
		// m_INTENTOS_DISPONIBLES and m_max_volteos are static fields of this class, set by the
		// constructor.
		c_Nivel.m_intentos_sobrantes=c_Nivel38.m_INTENTOS_DISPONIBLES;
		c_Nivel.m_intentos_final=c_Nivel.m_intentos_sobrantes;
		c_Nivel.m_tiempo_final=c_Nivel.m_left_time;
		m_tictocSound=bb_lpresources.g_lpLoadSound("sounds/tic_toc.ogg");
		if(bb_.g_soundOn){
			bb_audio.g_PlaySound(m_tictocSound,7,1);
		}
		m_bonusSound=bb_audio.g_LoadSound(bb_sounds.g_BONUS);
	}
	static int m_INTENTOS_DISPONIBLES;
	/**
	 * Returns 0 only on a tick with no attempts and no time left, so the result scene waits until
	 * both are drained. With 2 attempts and 2500 ms left, two attempt bonuses come first, then
	 * time bonuses at 2500, 1500 and 500 ms, which take m_left_time to -500, and the next tick
	 * returns 0.
	 */
	public final int p_AnimacionBonus(int t_d){
		if(c_Nivel.m_tiempo_transcurrido % 250.0f<20.0f){
			if(c_Nivel.m_intentos_sobrantes>0){
				c_Nivel.m_intentos_sobrantes-=1;
				c_Nivel.m_puntaje_obtenido+=c_Nivel.m_bonusMovimiento;
				if(bb_.g_soundOn){
					bb_audio.g_PlaySound(m_bonusSound,7,0);
				}
			}else{
				if(c_Nivel.m_left_time<=0){
					return 0;
				}
				c_Nivel.m_puntaje_obtenido+=c_Nivel.m_bonusTiempo;
				c_Nivel.m_left_time-=1000;
				if(bb_.g_soundOn){
					bb_audio.g_PlaySound(m_bonusSound,7,0);
				}
			}
			if(c_Nivel.m_volumen>0.0f){
				bb_audio.g_SetMusicVolume(c_Nivel.m_volumen);
				c_Nivel.m_volumen-=0.1f;
			}
		}
		// During the bonus this is the only place that advances the tick clock, because p_Update
		// stops advancing it once m_finished is set.
		c_Nivel.m_tiempo_transcurrido+=t_d;
		return 1;
	}
	public final void p_Update(int t_delta){
		// The clock stops while m_stopped or m_finished is set; during that time the pause counter
		// grows, and after 5000 ms m_stopped is cleared.
		if(!c_Nivel.m_stopped && !c_Nivel.m_finished){
			c_Nivel.m_left_time-=t_delta;
			c_Nivel.m_tiempo_transcurrido+=t_delta;
		}else{
			c_Nivel.m_stoptime_counter+=t_delta;
		}
		if(c_Nivel.m_stoptime_counter>=5000){
			c_Nivel.m_stopped=false;
			c_Nivel.m_stoptime_counter=0;
		}
		// m_seconds is the remainder within the minute: 75000 ms gives minutes 1 and seconds 15.
		m_minutes=(c_Nivel.m_left_time / 1000 / 60);
		m_seconds=(c_Nivel.m_left_time / 1000 % 60);
		// Music fades by 0.005 per frame in the last 3 seconds.
		if(c_Nivel.m_volumen>0.0f && c_Nivel.m_left_time<3000 && c_Nivel.m_left_time>0){
			bb_audio.g_SetMusicVolume(c_Nivel.m_volumen);
			c_Nivel.m_volumen-=0.005f;
		}
		if(c_Nivel.m_left_time<=1000){
			c_Nivel.m_StopAllMusic();
		}
		boolean t_perdida=true;
		c_Enumerator10 t_=m_tarjetas.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Tarjeta t_tarjeta=t_.p_NextObject();
			t_tarjeta.p_Update(t_delta);
			if(t_tarjeta.m_cant_volteos>=c_Nivel38.m_max_volteos){
				t_tarjeta.p_SetClickeable(false);
			}
			if((t_tarjeta.m_state==3 && t_tarjeta.p_GetClickeable()) || t_tarjeta.m_state==1){
				t_perdida=false;
			}
		}
		if((bb_input.g_KeyHit(27))!=0){
			p_Reset();
			c_Nivel.m_StopAllMusic();
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
		}
		// m_tiempo_final and m_intentos_final are snapshots taken below only while the level is
		// not finished, so draining time and attempts in the bonus can't turn a winning frame into
		// a losing one.
		if(c_Nivel.m_tiempo_final>0.0f && c_Nivel.m_intentos_final>0 && c_Nivel.m_pares_volteados==c_Nivel.m_pares_meta){
			c_Nivel.m_finished=true;
			int t_lt=p_AnimacionBonus(t_delta);
			if(c_Nivel.m_puntaje_obtenido>=c_Nivel.m_META3){
				c_Nivel.m_patitas=3;
				if(t_lt==0){
					p_Delay(bb_.g_WIN_SCENE,t_delta);
				}
			}else{
				if(c_Nivel.m_puntaje_obtenido>=c_Nivel.m_META2){
					c_Nivel.m_patitas=2;
					if(t_lt==0){
						p_Delay(bb_.g_WIN_SCENE,t_delta);
					}
				}else{
					if(c_Nivel.m_puntaje_obtenido>=c_Nivel.m_META1){
						c_Nivel.m_patitas=1;
						if(t_lt==0){
							p_Delay(bb_.g_WIN_SCENE,t_delta);
						}
					}else{
						// Turning every pair while scoring under META1 still leads to the lose
						// scene once the bonus ends.
						if(t_lt==0){
							c_Nivel.m_showed=false;
							p_Delay(bb_.g_LOSE_SCENE,t_delta);
						}
					}
				}
			}
		}else{
			if(c_Nivel.m_tiempo_final<=0.0f || c_Nivel.m_intentos_final<=0 || t_perdida){
				c_Nivel.m_finished=true;
				c_Nivel.m_showed=false;
				p_Delay(bb_.g_LOSE_SCENE,t_delta);
			}
		}
		if(c_Nivel.m_timerFlag){
			c_Nivel.m_clock.p_Update(t_delta);
		}
		if(c_Nivel.m_movesFlag){
			c_Nivel.m_moves.p_Update(t_delta);
		}
		if(!c_Nivel.m_finished){
			c_Nivel.m_intentos_sobrantes=c_Nivel38.m_INTENTOS_DISPONIBLES-c_Nivel.m_intentos;
			c_Nivel.m_intentos_final=c_Nivel.m_intentos_sobrantes;
			c_Nivel.m_tiempo_final=c_Nivel.m_left_time;
		}
		super.p_Update(t_delta);
	}
	/**
	 * Because it is static, c_Nivel39 shares the value the constructor sets.
	 */
	static int m_max_volteos;
}
