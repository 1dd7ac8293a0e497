/*
 * Runs a timed four-pair level with a 15000 ms clock and no move limit, opened by a four-second
 * countdown overlay. While the countdown runs, p_Render sets m_finished each frame and draws the
 * seconds, and p_Update only ticks m_alerta_tiempo down. When the countdown ends, one second is
 * added to the clock and play begins. From then on, p_Update counts the clock down, fades music,
 * starts the tic-toc and checks for a win or a loss. On a win, p_AnimacionBonus turns whole
 * seconds into score.
 */
package com.melnonex.osom;

class c_Nivel4 extends c_Nivel{
	public final c_Nivel4 m_Nivel4_new(){
		super.m_Nivel_new();
		c_Nivel.m_TIME=15000;
		c_Nivel.m_timerFlag=true;
		c_Nivel.m_movesFlag=false;
		c_Nivel.m_pares_tarjetas=4;
		c_Nivel.m_gray_level=false;
		c_Nivel.m_InitialX=160.0f;
		c_Nivel.m_FinalX=370.0f;
		c_Nivel.m_META1=10000.0f;
		c_Nivel.m_META2=15000.0f;
		c_Nivel.m_META3=25000.0f;
		return this;
	}
	/**
	 * Milliseconds left in the opening countdown, starting at 4000.
	 */
	float m_alerta_tiempo;
	/**
	 * True during the opening countdown, and cleared once when it ends.
	 */
	boolean m_switch_alerta;
	c_Sound m_tictocSound;
	c_Sound m_bonusSound;
	c_lpImage m_overlay_alerta;
	public void p_Create(){
		super.p_Create();
		this.m_alerta_tiempo=4000.0f;
		this.m_switch_alerta=true;
		c_Nivel.m_pares_meta=c_Nivel.m_pares_tarjetas;
		c_Nivel.m_tiempo_final=c_Nivel.m_left_time;
		this.m_tictocSound=bb_lpresources.g_lpLoadSound("sounds/tic_toc.ogg");
		this.m_bonusSound=bb_audio.g_LoadSound(bb_sounds.g_BONUS);
		this.m_overlay_alerta=new c_lpImage().m_lpImage_new(bb_.g_skin+"overlay_alerta.png",new c_Vector2().m_Vector2_new(0.0f,0.0f));
	}
	/**
	 * On a tick it converts 1000 ms of m_left_time into m_bonusTiempo and returns 0, and it also
	 * returns 0 once no time is left. Between ticks it returns 1.
	 */
	public final int p_AnimacionBonus(int t_d){
		int t_lt=0;
		if(c_Nivel.m_left_time>0){
			if(c_Nivel.m_tiempo_transcurrido % 250.0f<20.0f){
				c_Nivel.m_puntaje_obtenido+=c_Nivel.m_bonusTiempo;
				c_Nivel.m_left_time-=1000;
				if(bb_.g_soundOn){
					bb_audio.g_PlaySound(this.m_bonusSound,7,0);
				}
				if(c_Nivel.m_volumen>0.0f){
					bb_audio.g_SetMusicVolume(c_Nivel.m_volumen);
					c_Nivel.m_volumen-=0.1f;
				}
				c_Nivel.m_tiempo_transcurrido+=t_d;
			}else{
				t_lt=1;
			}
		}
		return t_lt;
	}
	public void p_Update(int t_delta){
		super.p_Update(t_delta);
		// Unlike c_Nivel34 and c_Nivel38, no flip cap and no t_perdida check is applied to the
		// cards here.
		c_Enumerator10 t_=this.m_tarjetas.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Tarjeta t_tarjeta=t_.p_NextObject();
			t_tarjeta.p_Update(t_delta);
		}
		if((bb_input.g_KeyHit(27))!=0){
			p_Reset();
			c_Nivel.m_StopAllMusic();
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
		}
		if(c_Nivel.m_timerFlag){
			c_Nivel.m_clock.p_Update(t_delta);
		}
		if(c_Nivel.m_movesFlag){
			c_Nivel.m_moves.p_Update(t_delta);
		}
		m_minutes=(c_Nivel.m_left_time / 1000 / 60);
		m_seconds=(c_Nivel.m_left_time / 1000 % 60);
		// At 16 ms per frame, the 4000 ms countdown ends after 250 frames.
		if(this.m_alerta_tiempo>0.0f){
			this.m_alerta_tiempo-=t_delta;
		}else{
			if(this.m_switch_alerta){
				c_Nivel.m_left_time+=1000;
				this.m_switch_alerta=false;
			}else{
				// After the countdown, m_finished is cleared at the start of each frame, so it
				// holds only what the checks below set in the same frame.
				c_Nivel.m_finished=false;
			}
		}
		if(!this.m_switch_alerta){
			// The clock here pauses only for m_stopped, not for m_finished, so m_left_time also
			// keeps falling during the bonus.
			if(!c_Nivel.m_stopped){
				c_Nivel.m_left_time-=t_delta;
				c_Nivel.m_tiempo_transcurrido+=t_delta;
			}else{
				c_Nivel.m_stoptime_counter+=t_delta;
			}
			if(c_Nivel.m_stoptime_counter>=5000){
				c_Nivel.m_stopped=false;
				c_Nivel.m_stoptime_counter=0;
			}
			if(c_Nivel.m_volumen>0.0f && c_Nivel.m_left_time<3000 && c_Nivel.m_left_time>0){
				bb_audio.g_SetMusicVolume(c_Nivel.m_volumen);
				c_Nivel.m_volumen-=0.005f;
			}
			if(c_Nivel.m_left_time<=1000){
				c_Nivel.m_StopAllMusic();
			}
			// While under 5000 ms left, the looping tic-toc sound is started on channel 7 when the
			// channel is idle.
			if(bb_.g_soundOn && c_Nivel.m_left_time<5000 && bb_audio.g_ChannelState(7)!=1){
				bb_audio.g_PlaySound(this.m_tictocSound,7,1);
			}
			// A win needs every pair turned and a score of at least META1; attempts are not
			// checked.
			if(c_Nivel.m_tiempo_final>0.0f && c_Nivel.m_puntaje_obtenido>=c_Nivel.m_META1 && c_Nivel.m_pares_volteados==c_Nivel.m_pares_meta){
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
				int t_lt=p_AnimacionBonus(t_delta);
				if(t_lt==0){
					p_Delay(bb_.g_WIN_SCENE,t_delta);
				}
			}else{
				// Four pairs turned below META1 lose; here that is every pair, in 15-19 (6 pairs)
				// it is not.
				if(c_Nivel.m_tiempo_final<=0.0f || (c_Nivel.m_pares_volteados==4 && c_Nivel.m_puntaje_obtenido<c_Nivel.m_META1)){
					c_Nivel.m_finished=true;
					c_Nivel.m_showed=false;
					p_Delay(bb_.g_LOSE_SCENE,t_delta);
				}
			}
			// Win frames set m_finished before this point, so m_tiempo_final stays frozen while
			// the bonus drains m_left_time.
			if(!c_Nivel.m_finished){
				c_Nivel.m_tiempo_final=c_Nivel.m_left_time;
			}
		}
	}
	public final void p_Render(){
		super.p_Render();
		if(this.m_switch_alerta){
			c_Nivel.m_finished=true;
			bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
			// 3999 ms gives 3. Under 1000 ms the count is 0, and the text for key "now" is drawn
			// instead.
			int t_segundos=(int)(this.m_alerta_tiempo / 1000.0f);
			this.m_overlay_alerta.p_Render();
			if(t_segundos>0){
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Scale(bb_.g_vpx * 2.0f,bb_.g_vpy * 2.0f);
				// Under the doubled scale, x = VIEWPORTW/(4*vpx) lands at half the viewport width
				// on screen.
				bb_.g_font92.p_DrawText2(String.valueOf(t_segundos),(int)(bb_.g_VIEWPORTW /(bb_.g_vpx * 4.0f)),(int)(bb_.g_VIEWPORTH / 4.0f - 50.0f),1);
				bb_graphics.g_PopMatrix();
			}else{
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Scale(bb_.g_vpx * 2.0f,bb_.g_vpy * 2.0f);
				bb_.g_font92.p_DrawText2(bb_lpresources.g_lpGetText("now"),(int)(bb_.g_VIEWPORTW /(bb_.g_vpx * 4.0f)),(int)(bb_.g_VIEWPORTH / 4.0f - 50.0f),1);
				bb_graphics.g_PopMatrix();
			}
		}
	}
}
