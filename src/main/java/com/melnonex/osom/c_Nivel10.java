/*
 * Runs the move-limited memory level and is the base for the other move-limited levels. p_Create
 * sets eight moves, a bonus sound and an alert overlay shown for 2000 ms. When that countdown
 * ends, m_left_time gains 1000 once and the win and lose checks begin. Each frame p_Update
 * recomputes the moves left from m_intentos until the level is finished. On a win,
 * p_AnimacionBonus turns leftover moves into points before the win scene.
 */
package com.melnonex.osom;

class c_Nivel10 extends c_Nivel{
	c_Sound m_bonusSound=null;
	c_lpImage m_overlay_alerta=null;
	float m_alerta_tiempo=.0f;
	boolean m_switch_alerta=false;
	int m_INTENTOS_DISPONIBLES=8;
	public final c_Nivel10 m_Nivel10_new(){
		super.m_Nivel_new();
		c_Nivel.m_gray_level=false;
		c_Nivel.m_movesFlag=true;
		c_Nivel.m_timerFlag=false;
		c_Nivel.m_pares_tarjetas=6;
		c_Nivel.m_InitialX=80.0f;
		c_Nivel.m_FinalX=450.0f;
		c_Nivel.m_META1=12000.0f;
		c_Nivel.m_META2=30000.0f;
		c_Nivel.m_META3=45000.0f;
		return this;
	}
	public void p_Create(){
		super.p_Create();
		this.m_bonusSound=bb_lpresources.g_lpLoadSound(bb_sounds.g_BONUS);
		this.m_overlay_alerta=new c_lpImage().m_lpImage_new(bb_.g_skin+"overlay_alerta_2.png",new c_Vector2().m_Vector2_new(0.0f,0.0f));
		this.m_alerta_tiempo=2000.0f;
		this.m_switch_alerta=true;
		c_Nivel.m_intentos_sobrantes=this.m_INTENTOS_DISPONIBLES;
		c_Nivel.m_intentos_final=c_Nivel.m_intentos_sobrantes;
		c_Nivel.m_pares_meta=c_Nivel.m_pares_tarjetas;
	}
	// Converts leftover moves into bonus points one at a time; returns 1 while still animating
	public final int p_AnimacionBonus(int t_dt){
		int t_animacI=0;
		if(c_Nivel.m_intentos_sobrantes>0){
			// Awards only on frames whose elapsed time falls in the first 20 of each 250: elapsed
			// 1010 leaves 10 and awards, while 1100 leaves 100 and returns 1.
			if(c_Nivel.m_tiempo_transcurrido%250.0f<20.0f){
				c_Nivel.m_puntaje_obtenido+=c_Nivel.m_bonusMovimiento;
				c_Nivel.m_intentos_sobrantes-=1;
				if(bb_.g_soundOn){
					bb_audio.g_PlaySound(this.m_bonusSound,7,0);
				}
				if(c_Nivel.m_volumen>0.0f){
					bb_audio.g_SetMusicVolume(c_Nivel.m_volumen);
					c_Nivel.m_volumen=c_Nivel.m_volumen-0.1f;
				}
				// This adds to the increment already made in p_Update, so an award frame advances
				// elapsed time by twice the delta.
				c_Nivel.m_tiempo_transcurrido+=t_dt;
			}else{
				t_animacI=1;
			}
		}
		return t_animacI;
	}
	public final void p_Update(int t_dt){
		super.p_Update(t_dt);
		c_Enumerator10 t_=this.m_tarjetas.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Tarjeta t_tarjeta2=t_.p_NextObject();
			t_tarjeta2.p_Update(t_dt);
		}
		if(this.m_alerta_tiempo>0.0f){
			this.m_alerta_tiempo-=t_dt;
		}else{
			// The flag makes the 1000 bonus apply once; subclasses that clear it in p_Create skip
			// both the overlay and this bonus.
			if(this.m_switch_alerta){
				c_Nivel.m_left_time+=1000;
				this.m_switch_alerta=false;
			}
		}
		if(bb_input.g_KeyHit(27)!=0){
			c_Nivel.m_StopAllMusic();
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
		}
		if(c_Nivel.m_timerFlag){
			c_Nivel.m_clock.p_Update(t_dt);
		}
		if(c_Nivel.m_movesFlag){
			c_Nivel.m_moves.p_Update(t_dt);
		}
		if(!this.m_switch_alerta){
			c_Nivel.m_tiempo_transcurrido+=t_dt;
			if(c_Nivel.m_intentos_final>0 && c_Nivel.m_puntaje_obtenido>=c_Nivel.m_META1 && c_Nivel.m_pares_volteados==c_Nivel.m_pares_meta){
				c_Nivel.m_finished=true;
				if(c_Nivel.m_puntaje_obtenido>=c_Nivel.m_META3){
					c_Nivel.m_patitas=3;
				}else{
					if(c_Nivel.m_puntaje_obtenido>=c_Nivel.m_META2){
						c_Nivel.m_patitas=2;
					}else{
						c_Nivel.m_patitas=1;
					}
				}
				int t_animacI2=this.p_AnimacionBonus(t_dt);
				if(t_animacI2==0){
					this.p_Delay(bb_.g_WIN_SCENE,t_dt);
				}
			}else{
				// && binds tighter than ||, so this loses when no moves remain, or when all pairs
				// are turned with a score under META1.
				if(c_Nivel.m_intentos_sobrantes==0 || c_Nivel.m_pares_volteados==c_Nivel.m_pares_meta && c_Nivel.m_puntaje_obtenido<c_Nivel.m_META1){
					if(!c_Nivel.m_finished){
						c_Nivel.m_t_animacion=500;
					}
					c_Nivel.m_finished=true;
					c_Nivel.m_showed=false;
					this.p_Delay(bb_.g_LOSE_SCENE,t_dt);
				}
			}
		}
		if(!c_Nivel.m_finished){
			// Frozen once finished, so the bonus animation's decrements are not overwritten.
			c_Nivel.m_intentos_sobrantes=this.m_INTENTOS_DISPONIBLES-c_Nivel.m_intentos;
			c_Nivel.m_intentos_final=c_Nivel.m_intentos_sobrantes;
		}
	}
	public final void p_Render(){
		super.p_Render();
		if(this.m_switch_alerta){
			bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
			this.m_overlay_alerta.p_Render();
		}
	}
}
