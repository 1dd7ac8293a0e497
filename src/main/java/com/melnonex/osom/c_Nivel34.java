/*
 * Runs a six-pair level that is limited by moves and has no timer. The constructor writes the
 * level settings into static fields of c_Nivel, and p_Create seeds the attempt counters. After the
 * base update, p_Update caps card flips and checks for a win or a loss. On a win, p_AnimacionBonus
 * turns leftover attempts into score before the win scene is delayed in. c_Nivel35 to c_Nivel37
 * extend this class and overwrite its settings.
 */
package com.melnonex.osom;

class c_Nivel34 extends c_Nivel{
	public final c_Nivel34 m_Nivel34_new(){
		super.m_Nivel_new();
		c_Nivel.m_gray_level=false;
		c_Nivel.m_timerFlag=false;
		c_Nivel.m_movesFlag=true;
		c_Nivel.m_pares_tarjetas=6;
		c_Nivel.m_InitialX=80.0f;
		c_Nivel.m_FinalX=450.0f;
		c_Nivel.m_META1=12000.0f;
		c_Nivel.m_META2=17000.0f;
		c_Nivel.m_META3=25000.0f;
		c_Nivel34.m_INTENTOS_DISPONIBLES=10;
		return this;
	}
	c_Sound m_bonusSound;
	public void p_Create(){
		super.p_Create();
		c_Nivel.m_pares_meta=6;
		m_max_volteos=3;
		m_bonusSound=bb_audio.g_LoadSound(bb_sounds.g_BONUS);
		// m_INTENTOS_DISPONIBLES is static; the constructor sets 10, and subclasses set their own
		// after this call.
		c_Nivel.m_intentos_sobrantes=c_Nivel34.m_INTENTOS_DISPONIBLES;
		c_Nivel.m_intentos_final=c_Nivel.m_intentos_sobrantes;
	}
	/**
	 * Because it is static, it is shared by this class and its subclasses, and the last
	 * constructor or p_Create to write it sets the value.
	 */
	static int m_INTENTOS_DISPONIBLES;
	/**
	 * On a tick it moves one leftover attempt into score and returns 0, and it also returns 0 once
	 * no attempts are left. Between ticks it returns 1. A tick is a frame where
	 * m_tiempo_transcurrido % 250 is under 20: 1010 gives 10, which is a tick, while 1100 gives
	 * 100, which is not.
	 */
	public final int p_AnimacionBonus(int t_d){
		int t_lt=0;
		if(c_Nivel.m_intentos_sobrantes>0){
			if(c_Nivel.m_tiempo_transcurrido % 250.0f<20.0f){
				c_Nivel.m_puntaje_obtenido+=c_Nivel.m_bonusMovimiento;
				c_Nivel.m_intentos_sobrantes-=1;
				if(bb_.g_soundOn){
					bb_audio.g_PlaySound(m_bonusSound,7,0);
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
	int m_max_volteos=3;
	public final void p_Update(int t_delta){
		super.p_Update(t_delta);
		c_Nivel.m_tiempo_transcurrido+=t_delta;
		if((bb_input.g_KeyHit(27))!=0){
			c_Nivel.m_StopAllMusic();
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
		}
		// This stays true, which means a loss, unless some card is in state 1, or in state 3 and
		// still clickable.
		boolean t_perdida=true;
		c_Enumerator10 t_=this.m_tarjetas.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Tarjeta t_tarjeta=t_.p_NextObject();
			t_tarjeta.p_Update(t_delta);
			if(t_tarjeta.m_cant_volteos>=this.m_max_volteos){
				t_tarjeta.p_SetClickeable(false);
			}
			if((t_tarjeta.m_state==3 && t_tarjeta.p_GetClickeable()) || t_tarjeta.m_state==1){
				t_perdida=false;
			}
		}
		// With goals of 12000, 17000 and 25000, a score of 18000 gives 2 patitas.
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
			int t_lt=p_AnimacionBonus(t_delta);
			if(t_lt==0){
				p_Delay(bb_.g_WIN_SCENE,t_delta);
			}
		}else{
			if(c_Nivel.m_intentos_sobrantes==0 || (c_Nivel.m_pares_volteados==4 && c_Nivel.m_puntaje_obtenido<c_Nivel.m_META1) || t_perdida){
				// m_t_animacion is set only on the first losing frame, so later frames don't
				// restart it.
				if(!c_Nivel.m_finished){
					c_Nivel.m_t_animacion=500;
				}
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
		// Once finished, these counters freeze, so the bonus drain is not overwritten. While
		// playing, 10 available minus 3 used leaves 7.
		if(!c_Nivel.m_finished){
			c_Nivel.m_intentos_sobrantes=c_Nivel34.m_INTENTOS_DISPONIBLES-c_Nivel.m_intentos;
			c_Nivel.m_intentos_final=c_Nivel.m_intentos_sobrantes;
		}
	}
}
