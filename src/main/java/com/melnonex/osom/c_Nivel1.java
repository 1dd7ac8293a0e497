/*
 * Runs the first memory-card level behind a one-time tutorial overlay. The constructor writes
 * level settings into static fields of c_Nivel, so a level built later overwrites them. p_Create
 * builds the board, loads both overlays and reads the saved tutorial flag. While that flag is
 * false the level is held finished and only the overlay's button works. After the button is
 * touched play runs, and a win shows the reward overlay for a countdown before the win scene.
 */
package com.melnonex.osom;

class c_Nivel1 extends c_Nivel{
	boolean m_tutorial=false;
	c_lpImage m_premio_layer=null;
	c_lpImage m_tutorial_layer=null;
	/**
	 * Milliseconds of reward overlay, reduced by each frame delta; at 16 ms per frame, 2000 lasts
	 * about 125 frames.
	 */
	int m_counter=2000;
	/**
	 * Set only when the tutorial is dismissed, so players who had already seen it go straight to
	 * the win scene without the reward overlay.
	 */
	boolean m__first=false;
	public final c_Nivel1 m_Nivel1_new(){
		super.m_Nivel_new();
		c_Nivel.m_gray_level=false;
		c_Nivel.m_timerFlag=false;
		c_Nivel.m_movesFlag=false;
		c_Nivel.m_pares_tarjetas=2;
		c_Nivel.m_InitialX=160.0f;
		c_Nivel.m_FinalX=370.0f;
		c_Nivel.m_META1=4000.0f;
		c_Nivel.m_META2=5000.0f;
		c_Nivel.m_META3=6000.0f;
		return this;
	}
	public final void p_Create(){
		super.p_Create();
		// Reads the flag as the object already holds it; the saved value is loaded further down
		// this method.
		if(this.m_tutorial){
			// Rebuild the deck without shuffling: pairs are laid out in order
			c_Nivel.m_listaPares.p_Clear();
			for(int t_contador=0;t_contador<=c_Nivel.m_pares_tarjetas-1;t_contador=t_contador+1){
				c_Nivel.m_listaPares.p_Push16(t_contador);
				c_Nivel.m_listaPares.p_Push16(t_contador);
			}
			this.m_tarjetas.p_Clear();
			// With X from 160 up to below 370 in steps of 160 there are two columns; cells left
			// once the values run out stay empty.
			for(float t_y=c_Nivel.m_InitialY;t_y<c_Nivel.m_FinalY;t_y=t_y+170.0f){
				for(float t_x=c_Nivel.m_InitialX;t_x<c_Nivel.m_FinalX;t_x=t_x+160.0f){
					if(c_Nivel.m_listaPares.p_Length2()>0){
						int t_pop=c_Nivel.m_listaPares.p_Pop();
						c_Tarjeta t_tarjeta=new c_Tarjeta().m_Tarjeta_new(t_x,t_y,c_Nivel.m_TarjetaW,c_Nivel.m_TarjetaH,t_pop,c_Nivel.m_gray_level);
						this.m_tarjetas.p_Push22(t_tarjeta);
					}
				}
			}
		}
		c_Nivel.m_pares_meta=c_Nivel.m_pares_tarjetas;
		this.m_premio_layer=new c_lpImage().m_lpImage_new(bb_.g_skin+"premio_layer.png",new c_Vector2().m_Vector2_new(0.0f,0.0f));
		this.m_tutorial_layer=new c_lpImage().m_lpImage_new(bb_.g_skin+"tutorial.png",new c_Vector2().m_Vector2_new(0.0f,0.0f));
		// A missing key gives false, so a new player sees the tutorial; marking the level finished
		// here pauses the win and lose checks until it is dismissed.
		this.m_tutorial=bb_.g_userData.p_GetItem5("tutorial",false);
		if(!this.m_tutorial){
			c_Nivel.m_finished=true;
		}
	}
	public final void p_Update(int t_dt){
		super.p_Update(t_dt);
		if(bb_input.g_KeyHit(27)!=0){
			this.p_Reset();
			c_Nivel.m_StopAllMusic();
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
		}
		if(this.m_tutorial){
			if(!c_Nivel.m_finished){
				c_Nivel.m_tiempo_transcurrido+=t_dt;
				if(c_Nivel.m_pares_volteados==c_Nivel.m_pares_meta){
					// Stars follow the score: with goals 4000, 5000 and 6000, a score of 5500
					// passes the first two but not the third, giving 2.
					if(c_Nivel.m_puntaje_obtenido>=c_Nivel.m_META1){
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
					}else{
						c_Nivel.m_showed=false;
						this.p_Delay(bb_.g_LOSE_SCENE,t_dt);
					}
				}
			}else{
				// Keep the reward overlay on screen until the counter runs out
				if(this.m_counter<=0){
					this.m__first=false;
				}
				if(!this.m__first){
					this.p_Delay(bb_.g_WIN_SCENE,t_dt);
				}
				if(c_Nivel.m_finished && this.m__first){
					this.m_counter-=t_dt;
				}
			}
		}else{
			// Touching the tutorial overlay's button area dismisses it
			if(bb_input.g_TouchDown(0)!=0){
				// Dividing by the viewport scale puts the touch in the same virtual units as the
				// 140 to 460 by 308 to 450 box.
				if(bb_input.g_TouchX(0)/bb_.g_vpx>140.0f && bb_input.g_TouchX(0)/bb_.g_vpx<460.0f){
					if(bb_input.g_TouchY(0)/bb_.g_vpy>308.0f && bb_input.g_TouchY(0)/bb_.g_vpy<450.0f){
						bb_.g_userData.p_AddPrim("tutorial",true);
						bb_app.g_SaveState(bb_.g_userData.p_ToJSONString());
						this.m_tutorial=true;
						c_Nivel.m_finished=false;
						this.m__first=true;
						bb_.g_userData.p_AddPrim2("clock",bb_.g_userData.p_GetItem3("clock",0)+1);
					}
				}
			}
		}
		// While the tutorial is shown only the first two cards stay clickable
		int t_posicion=1;
		c_Enumerator10 t_=this.m_tarjetas.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Tarjeta t_tarjeta2=t_.p_NextObject();
			t_tarjeta2.p_Update(t_dt);
			if(!this.m_tutorial){
				if(t_posicion!=2 && t_posicion!=1){
					t_tarjeta2.p_SetClickeable(false);
				}
			}else{
				t_tarjeta2.p_SetClickeable(true);
			}
			t_posicion+=1;
		}
	}
	public final void p_Render(){
		super.p_Render();
		bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
		if(!this.m_tutorial){
			this.m_tutorial_layer.p_Render();
		}else{
			if(c_Nivel.m_finished && this.m__first){
				this.m_premio_layer.p_Render();
				c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("unlocked_item"),bb_.g_font72,350,1,(int)(bb_.g_VIEWPORTW/2.0f),700);
			}
		}
	}
}
