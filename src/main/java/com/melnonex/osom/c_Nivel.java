/*
 * A scene for a card-matching level. p_Create resets shared state, lays out HUD buttons for
 * whichever limits are active, builds the popups and deals a shuffled grid of card pairs. Most
 * game state is static, so other classes and the static m_IsClickAllowed read it through the
 * class, with m__instance pointing at the live scene. p_Update drives the progress bar, the
 * lose-popup text and the warning blink, and p_Render draws background, cards and HUD per limit
 * mode. p_Delay fades the music over repeated calls, then switches scene or shows the lose popup
 * once. Taps arrive in p_OnClick by id: 1 clock, 2 moves, 3 exit.
 */
package com.melnonex.osom;

class c_Nivel extends c_lpScene implements c_iHudButton{
	/**
	 * Both are computed once, when the instance is built, from m_left_time as it stands then. For
	 * example, 95000 ms gives 1 minute and 35 seconds.
	 */
	int m_minutes = m_left_time/1000/60;
	int m_seconds =m_left_time/1000%60;
	static c_lpImage m_background;
	c_lpImage m_bracket1=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"bracket1.png",(new c_Vector2()).m_Vector2_new(20f,30f));
	c_lpImage m_bracket2=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"bracket2.png",(new c_Vector2()).m_Vector2_new(180f,30f));
	c_lpImage m_logo=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"splash.png",(new c_Vector2()).m_Vector2_new(0f,0f));
	
	/**
	 * Total level time in ms. p_Reset copies it into m_left_time, and p_Delay reports it to the
	 * lose popup.
	 */
	static int m_TIME;
	c_lpImage m_globoClock=null;
	c_lpImage m_globoMoves=null;
	c_ProgressBar m_progressBar=null;
	c_lpImage m_patita_nivel=null;
	static c_HudButton m_clock;
	static c_HudButton m_moves;
	c_HudButton m_btnSalir=null;
	static c_Nivel m__instance;
	static c_lpMemoricePopup m_popup;
	static c_lpLosePopup m_popupLose;
	static c_lpSalirPopup m_popupSalir;
	
	/**
	 * Pool of pair values still to deal; p_Create fills it and the dealing loop drains it.
	 */
	static c_Stack6 m_listaPares;
	
	static float m_bonusTiempo;
	static float m_bonusMovimiento;
	static boolean m_finished;
	static boolean m_timerFlag;
	static boolean m_timerLoopFlag;
	static boolean m_movesFlag;
	static boolean m_gray_level;
	static boolean m_stopped;
	static int m_stoptime_counter;
	static boolean m_showed;
	/**
	 * Sets both the pool size (two entries per pair) and the row count, which is clamped to 1–4.
	 */
	static int m_pares_tarjetas;
	static float m_TarjetaW;
	static float m_TarjetaH;
	static int m_intentos;
	static int m_intentos_final;
	static int m_intentos_sobrantes;
	static int m_pares_volteados;
	c_Stack8 m_tarjetas=null;
	/**
	 * Horizontal span of the grid, filled in steps of 160.
	 */
	static float m_InitialX;
	static float m_FinalX;
	static float m_InitialY;
	static float m_FinalY;
	static c_Tarjeta m_last_flipped;
	/**
	 * m_IsClickAllowed refuses clicks once this reaches 2.
	 */
	static int m_jugada;
	static float m_puntaje_obtenido;
	static int m_patitas;
	static float m_tiempo_transcurrido;
	static float m_tiempo_final;
	static int m_pares_meta;
	static int m_left_time;
	/**
	 * Countdown in ms for the fade in p_Delay; p_Reset sets it to 1000.
	 */
	static int m_t_animacion;
	static float m_volumen;
	/**
	 * Progress-bar goals: a score of m_META3 fills the bar, and m_META1 is passed to the lose
	 * popup as the goal.
	 */
	static float m_META1;
	static float m_META2;
	static float m_META3;
	boolean m_timeBlink=false;
	
	public final c_Nivel m_Nivel_new(){
		m_lpScene_new();
		
		
		return this;
	}
	
	
	@Override
	public final void p_LoadingRender()
	{
		
		
		bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
		this.m_logo.p_Render();
		bb_.g_font92.p_DrawText2(bb_lpresources.g_lpGetText("loading"), (int)(bb_.g_VIEWPORTW/2.0f), 750, 1);
	}
	/**
	 * Restores per-attempt values only. Limit flags, goals, m_pares_tarjetas and m_TIME are left
	 * as they are. m_volumen goes back to 0.7, where p_Delay's fade starts.
	 */
	public final void p_Reset(){
		m_volumen = 0.7f;
		m_tiempo_transcurrido = 0;
		m_t_animacion = 1000;
		m_jugada = 0;
		m_pares_meta = 0;
		m_last_flipped = null;
		m_listaPares = null;
		
		
		m_pares_volteados = 0;
		m_intentos = 0;
		m_puntaje_obtenido = 0;
		m_intentos_sobrantes = 0;
		m_stoptime_counter = 0;
		m_stopped = false;
		m_left_time = m_TIME;
		m_finished = false;
		m_showed = false;
		
	}
	
	@Override
	public void p_Create()
	{
		// Set first because the static m_IsClickAllowed reads the card stack through this
		// instance.
		m__instance=this;
		// Reset copies m_TIME into m_left_time, so m_TIME must be set before the scene is created.
		p_Reset();
		
		// In timer-loop mode no progress bar is built. p_Update and p_Render test the same flag,
		// so it must not change between p_Create and the end of the scene.
		if(!m_timerLoopFlag){
			this.m_progressBar =(new c_ProgressBar()).m_ProgressBar_new(bb_.g_VIEWPORTW-300,900,250,20);
			this.m_progressBar.p_SetMetas(m_META1, m_META2, m_META3);
		}
		if(m_gray_level){
			m_background=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"fondo_g.png",(new c_Vector2()).m_Vector2_new(0f,0f));
			this.m_patita_nivel=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"patita_nivel_g.png",(new c_Vector2()).m_Vector2_new(30,30));
		}else{
			m_background=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"fondo.png",(new c_Vector2()).m_Vector2_new(0f,0f));
			this.m_patita_nivel=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"patita_nivel.png",(new c_Vector2()).m_Vector2_new(30,30));
		}
		
		m_clock=(new c_HudButton()).m_HudButton_new(bb_.g_skin+"clock.png", "sounds/generic_button.ogg");
		m_moves=(new c_HudButton()).m_HudButton_new(bb_.g_skin+"moves.png",  "sounds/generic_button.ogg");
		// Chinese and Japanese labels get a -2 offset; every other language gets -8.
		if(lpLanguage.lpGetLanguage().compareTo("zh")==0||lpLanguage.lpGetLanguage().compareTo("ja")==0)
			this.m_btnSalir=(new c_HudButton()).m_HudButton_new2(bb_.g_skin+"btnSalir.png", bb_.g_font32,  bb_lpresources.g_lpGetText("exit"),  "sounds/generic_button.ogg",0,-2);
		else
			this.m_btnSalir=(new c_HudButton()).m_HudButton_new2(bb_.g_skin+"btnSalir.png", bb_.g_font32,  bb_lpresources.g_lpGetText("exit"),  "sounds/generic_button.ogg",0,-8);
		// These ids are what p_OnClick switches on.
		m_clock.p_SetId(1);
		m_clock.p_SetListener(this);
		m_clock.m_Position.m_Y=40;
		
		m_moves.p_SetId(2);
		m_moves.p_SetListener(this);
		m_moves.m_Position.m_Y=40;
		
		m_btnSalir.p_SetId(3);
		m_btnSalir.p_SetListener(this);
		m_btnSalir.m_Position.m_X=40;
		// The exit button sits 90 above the bottom of the viewport.
		m_btnSalir.m_Position.m_Y=bb_.g_VIEWPORTH-90;
		m_btnSalir.p_SetMuted(!bb_.g_soundOn);
		
			// Built first so m_popupLose exists even when neither limit flag is set;
			// SetBackgroundAlpha below calls it unconditionally.
			m_popupLose = (new c_lpLosePopup()).m_lpLosePopup_new("sounds/generic_button.ogg",bb_.g_font62, "", "popup_timemoves.png", 3, bb_.g_VIEWPORTW, bb_.g_VIEWPORTH);
		// With both limits the clock goes to 520 and moves to 400; with one limit that button
		// takes 520.
		if(m_timerFlag==true && m_movesFlag==true){
			m_clock.m_Position.m_X=520;
			m_moves.m_Position.m_X=400;
			m_popupLose = (new c_lpLosePopup()).m_lpLosePopup_new("sounds/generic_button.ogg",bb_.g_font62, "", "popup_timemoves.png", 3, bb_.g_VIEWPORTW, bb_.g_VIEWPORTH);
		}
		else if(m_movesFlag==true){
			m_moves.m_Position.m_X=520;
			m_popupLose = (new c_lpLosePopup()).m_lpLosePopup_new("sounds/generic_button.ogg",bb_.g_font62, "", "popup_moves.png", 2, bb_.g_VIEWPORTW, bb_.g_VIEWPORTH);
		}else if(m_timerFlag==true){
			m_clock.m_Position.m_X=520;
			m_popupLose = (new c_lpLosePopup()).m_lpLosePopup_new("sounds/generic_button.ogg",bb_.g_font62, "", "popup_time.png", 1, bb_.g_VIEWPORTW, bb_.g_VIEWPORTH);
		}
		
		
		
		
		// Bubble positions read the button X values, so this must follow the layout branch; the
		// clock bubble sits 20 higher than the moves one.
		this.m_globoClock = (new c_lpImage()).m_lpImage_new(bb_.g_skin+"quantity.png", (new c_Vector2()).m_Vector2_new(m_clock.m_Position.m_X+m_clock.m_Position.m_Width-20, m_clock.m_Position.m_Y-20));
		this.m_globoMoves = (new c_lpImage()).m_lpImage_new(bb_.g_skin+"quantity.png", (new c_Vector2()).m_Vector2_new(m_moves.m_Position.m_X+m_moves.m_Position.m_Width-20, m_moves.m_Position.m_Y));
		
		
		
		
		m_popup=(new c_lpMemoricePopup()).m_lpMemoricePopup_new(1, bb_.g_VIEWPORTW, bb_.g_VIEWPORTH, "sounds/generic_button.ogg", bb_.g_font62);
		m_popup.p_SetBackgroundAlpha(.2f);
		m_popupSalir=(new c_lpSalirPopup()).m_lpSalirPopup_new("sounds/generic_button.ogg", bb_.g_font52, bb_lpresources.g_lpGetText("want_exit"), bb_.g_VIEWPORTW, bb_.g_VIEWPORTH);
		m_popupSalir.p_SetBackgroundAlpha(.2f);
		m_popupLose.p_SetBackgroundAlpha(.2f);
		// A fresh pool is built on every p_Create, so a replay deals a new shuffle.
		m_listaPares=(new c_Stack6()).m_Stack_new();
		// Every index is pushed twice, so 3 pairs give 0,0,1,1,2,2 to deal from.
		for(int i=0;i<=m_pares_tarjetas-1;i=i+1){
			m_listaPares.p_Push16(i);
			m_listaPares.p_Push16(i);
		}
		this.m_tarjetas=(new c_Stack8()).m_Stack_new();
		// Height covers 1 to 4 rows of 170; with 3 pairs it is 510, so t_halfHeight becomes 255.
		m_FinalY=m_InitialY+170*bb_math.g_Clamp(m_pares_tarjetas,1,4);
		float t_gridHeight=m_FinalY-m_InitialY;
		int t_halfHeight=(int)(t_gridHeight/2.0f);
		
		// center the card grid vertically
		m_InitialY=bb_.g_VIEWPORTH/2.0f-t_halfHeight;
		// Recomputed from the moved m_InitialY, so the grid keeps its height while shifting to the
		// centre.
		m_FinalY=m_InitialY+170*bb_math.g_Clamp(m_pares_tarjetas,1,4);
		
		//Make Cards
		for(float posY=m_InitialY;posY<m_FinalY;posY=posY+170){
			for(float posX=m_InitialX;posX<m_FinalX;posX=posX+160){
				if(m_listaPares.p_Length2()>0){
					// A random index into the remaining pool, so the drawn value is the shuffle.
					int randomIndex=c_Globals.m_RandomNumber(0,m_listaPares.p_Length2());
					int pick=m_listaPares.p_Get(randomIndex);
					// Removing the drawn entry means each pair value is dealt to exactly two
					// cards.
					m_listaPares.p_Remove3(randomIndex);
					c_Tarjeta card = (new c_Tarjeta()).m_Tarjeta_new(posX,posY,m_TarjetaW,m_TarjetaH,pick,m_gray_level);
					this.m_tarjetas.p_Push22(card);
				}
			}
			
		}
		
		// Music starts only when it is enabled and the level is not in timer-loop mode.
		if(bb_.g_musicOn && !m_timerLoopFlag){
            bb_audio.g_SetMusicVolume(0.7f);
			bb_audio.g_PlayMusic(bb_sounds.g_MUSICS[0], 1);
		}
	
		// The base scene's p_Create runs last, after all of this scene's content exists.
		super.p_Create();
	}
	
	@Override
	public final void p_OnClick(c_HudButton button){
		int id = button.p_GetId();
		if(id==1){
			if(bb_.g_userData.p_GetItem3("clock",0)>0){
				// consume one clock booster
				if(!m_stopped){
					m_stopped=true;
					// The decremented count is saved straight away so the spent booster persists.
					bb_.g_userData.p_AddPrim2("clock",bb_.g_userData.p_GetItem("clock").p_ToInt()-1);
					bb_app.g_SaveState(bb_.g_userData.p_ToJSONString());
				}
			}else{
		
				
				bb_lpresources.g_lpShowPopup(c_Nivel.m_popup);
				c_lpMemoricePopup.m_idBooster=1;
				c_Nivel.m_popup.p_Create();
				
			}
			// Analytics are sent on every clock tap, with or without a booster; the level number
			// is shifted by 19, so 25 is reported as 6.
			Flurry.LogEvent("abrir popup para comprar - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
			c_lpAnalytics.m_SendView("abrir popup para comprar - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
			c_lpGameAnalytics.m_SendView("abrir popup para comprar - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
			
			
		}else if(id==2){
			if(bb_.g_userData.p_GetItem3("moves",0)>0){
				// consume one moves booster
				m_intentos=m_intentos-3;
				bb_.g_userData.p_AddPrim2("moves",bb_.g_userData.p_GetItem("moves").p_ToInt()-1);
				bb_app.g_SaveState(bb_.g_userData.p_ToJSONString());
				
			}else{
				bb_lpresources.g_lpShowPopup(c_Nivel.m_popup);
				c_lpMemoricePopup.m_idBooster=2;
				c_Nivel.m_popup.p_Create();
				
			}
			c_lpGameAnalytics.m_SendView("abrir popup para comprar - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
			Flurry.LogEvent("abrir popup para comprar - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
			c_lpAnalytics.m_SendView("abrir popup para comprar - nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19));
		}else if(id==3){
			bb_lpresources.g_lpShowPopup(c_Nivel.m_popupSalir);
			m_popupSalir.p_Create();
		}
	}

	public static void m_StopAllMusic(){
		bb_audio.g_StopChannel(8);
		bb_audio.g_StopChannel(7);
		bb_audio.g_StopMusic();
	}
	
	
	@Override
	public void p_Update(int time_)
	{
		// Fill fraction is score over the third goal, so a score of 150 against 300 gives 0.5.
		if(!m_timerLoopFlag){
			this.m_progressBar.p_Value2(c_Nivel.m_puntaje_obtenido/m_META3);
			this.m_progressBar.p_Update(time_);
		}
		this.m_btnSalir.p_Update(time_);
		
		

		if(m_timerFlag==true && m_movesFlag==true){
			// With both limits, the combined text is shown when under 1000 ms remain and no moves
			// are left.
			if (m_tiempo_final<1000 && m_intentos_final<=0){
				m_popupLose.p_SetDescripcion(bb_lpresources.g_lpGetText("no_timemoves"));
			}else if(m_intentos_final<=0){
				m_popupLose.p_SetDescripcion(bb_lpresources.g_lpGetText("no_moves"));
			}else if(m_tiempo_final<=0){
				m_popupLose.p_SetDescripcion(bb_lpresources.g_lpGetText("no_time"));
			}
		}else if (m_timerFlag==true){
			m_popupLose.p_SetDescripcion(bb_lpresources.g_lpGetText("no_time"));
		}else if(m_movesFlag==true){
			m_popupLose.p_SetDescripcion(bb_lpresources.g_lpGetText("no_moves"));
		}
		
		

			// Once the level is finished, the blink flag keeps whatever value it last had.
			if(!m_finished){
				
				 // Blink is on during the first 100 ms of every 500 ms, so 1050 gives 50 (on) and
				 // 1200 gives 200 (off).
				 if(m_tiempo_transcurrido%500<100){
						// Blinking and the louder music apply below 5000 ms of time, or below 3
						// remaining moves in moves mode.
						if(m_timerFlag==true && m_left_time<5000){
						m_timeBlink=true;
						bb_audio.g_SetMusicVolume(0.8f);
						}else if (m_movesFlag==true && m_intentos_sobrantes < 3){
							m_timeBlink=true;
							bb_audio.g_SetMusicVolume(0.8f);
						}
						
			         } else{
			 			// Outside the warning range neither branch runs, so m_timeBlink is not
			 			// cleared here.
			 			if(m_timerFlag==true && m_left_time<5000){
			 				m_timeBlink=false;
						}else if (m_movesFlag==true && m_intentos_sobrantes < 3){
							m_timeBlink=false;
						}
			        }
	         
			
			}

	}
	
	@Override
	public void p_Render()
	{
		// The base scene draws first, so everything below is layered on top of it.
		super.p_Render();
		
		
		// Push and pop keep the viewport scale from leaking into other scenes' drawing.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
		
		m_background.p_Render();
		this.m_btnSalir.p_Render();
		// Cards are drawn in deal order.
		c_Enumerator10 enumerator=this.m_tarjetas.p_ObjectEnumerator();
		while(enumerator.p_HasNext()){
			c_Tarjeta card=enumerator.p_NextObject();
			card.p_Render();
			
		}
		// The brackets appear only during the on-phase of the warning blink.
		if(m_timeBlink){
			m_bracket1.p_Render();
			m_bracket2.p_Render();
		}
		if (m_timerFlag == true && m_movesFlag == true) {
			
			
			bb_.g_font32.p_DrawText2(bb_lpresources.g_lpGetText("time"), 235, 40, 0);
			// Minutes are clamped to 0–100 and seconds to 0–59, so a negative remaining time shows
			// 0:0.
			bb_.g_font52.p_DrawText2(String.valueOf(bb_math.g_Clamp(m_minutes, 0, 100)) + ":" + String.valueOf(bb_math.g_Clamp(m_seconds, 0, 59)), 235, 70, 0);
			bb_.g_font32.p_DrawText2(bb_lpresources.g_lpGetText("moves"), 75, 40, 0);
			bb_.g_font52.p_DrawText2(String.valueOf(bb_math.g_Clamp(m_intentos_sobrantes, 0, 100)), 130, 70, 0);
			//Top Right Box
			m_clock.p_Render();
			// The count bubble appears only while at least one booster is owned.
			if(bb_.g_userData.p_GetItem3("clock",0)>0){
				this.m_globoClock.p_Render();
				bb_.g_font32.p_DrawText2(bb_.g_userData.p_GetItem("clock").p_ToString(), (int)(m_globoClock.m_Position.m_X+m_globoClock.m_Position.m_Width/2), (int)(m_globoClock.m_Position.m_Y+5), 1);
			}
			
			m_moves.p_Render();
			if(bb_.g_userData.p_GetItem3("moves",0)>0){
				this.m_globoMoves.p_Render();
				bb_.g_font32.p_DrawText2(bb_.g_userData.p_GetItem("moves").p_ToString(), (int)(m_globoMoves.m_Position.m_X+m_globoMoves.m_Position.m_Width/2), (int)(m_globoMoves.m_Position.m_Y+5), 1);
			}
			
			
			
		}else if(m_timerFlag == true){
			
				m_clock.p_Render();
				if(bb_.g_userData.p_GetItem3("clock",0)>0){
					this.m_globoClock.p_Render();
				bb_.g_font32.p_DrawText2(bb_.g_userData.p_GetItem("clock").p_ToString(), (int)(m_globoClock.m_Position.m_X+m_globoClock.m_Position.m_Width/2), (int)(m_globoClock.m_Position.m_Y+5), 1);
				}
				bb_.g_font32.p_DrawText2(bb_lpresources.g_lpGetText("time"), 80, 40, 0);
				bb_.g_font52.p_DrawText2(String.valueOf(bb_math.g_Clamp(m_minutes, 0, 100)) + ":" + String.valueOf(bb_math.g_Clamp(m_seconds, 0, 59)), 80, 70, 0);
			
		
		}else if(m_movesFlag == true){
			m_moves.p_Render();
			if(bb_.g_userData.p_GetItem3("moves",0)>0){
				this.m_globoMoves.p_Render();
				bb_.g_font32.p_DrawText2(bb_.g_userData.p_GetItem("moves").p_ToString(), (int)(m_globoMoves.m_Position.m_X+m_globoMoves.m_Position.m_Width/2), (int)(m_globoMoves.m_Position.m_Y+5), 1);
			}
			bb_.g_font32.p_DrawText2(bb_lpresources.g_lpGetText("moves"), 70, 40, 0);
			bb_.g_font52.p_DrawText2(String.valueOf(bb_math.g_Clamp(m_intentos_sobrantes, 0, 100)), 115, 70, 0);
			
		}
		if(m_timerLoopFlag){
			m_clock.p_Render();
			// Below 5000 ms left, the alpha is set to 0.8 for the drawing that follows.
			if(m_left_time <5000){
				bb_graphics.g_SetAlpha(0.8f);
			}
		}
		
		if(!m_timerLoopFlag){
			this.m_progressBar.p_Draw2();
		}
		
		
		
		// Matches the push at the top of the method.
		bb_graphics.g_PopMatrix();
	}
	
	
	
	@Override
	public final void p_Suspend(){
		// Skipped once this level's lose popup has been shown.
		if(!m_showed){
			bb_lpresources.g_lpShowPopup(c_Nivel.m_popupSalir);
			m_popupSalir.p_Create();
		}
	}
	
	
	
	/**
	 * Each call while m_t_animacion is positive lowers it by time and the music volume by 0.1, so
	 * from 0.7 the volume reaches about zero after seven calls.
	 */
	public final void p_Delay(int id, int time){
		if (m_t_animacion>0){
			m_t_animacion=m_t_animacion-time;
			if(c_Nivel.m_volumen>0){
				bb_audio.g_SetMusicVolume(c_Nivel.m_volumen);
				c_Nivel.m_volumen=c_Nivel.m_volumen-.1f;
			}
		}else {
			// Music is stopped before any scene change or popup.
			c_Nivel.m_StopAllMusic();
			// The win scene is entered directly, as are other scenes when no time or move limit
			// applies; otherwise the lose popup is filled with the level stats and shown once.
			if(id == bb_.g_WIN_SCENE ){
				c_lpSceneMngr.m_GetInstance().p_SetScene(id);
			}else{
				if(m_timerFlag==false && m_movesFlag==false){
				c_lpSceneMngr.m_GetInstance().p_SetScene(id);
				}else{
					if (!m_showed){
						// The stats are copied into the popup's statics before p_Create so the
						// popup can read them when it is built.
						c_lpLosePopup.m_g_ptje=(int)c_Nivel.m_puntaje_obtenido;
						c_lpLosePopup.m_g_meta=(int)c_Nivel.m_META1;
						c_lpLosePopup.m_g_left_time=m_left_time;
						c_lpLosePopup.m_g_total_time=m_TIME;
						c_lpLosePopup.m_g_volteados=m_pares_volteados;
						c_lpLosePopup.m_g_pares=m_pares_meta;
						m_popupLose.p_Create();
						bb_lpresources.g_lpShowPopup(m_popupLose);
						
						// Guards against rebuilding the popup on later calls and stops p_Suspend
						// from stacking the exit popup on top of it.
						m_showed=true;
					}
					
				}
			}
		}
	}
	
	// Only the first card is checked: clicks are allowed while it is not in state 4, the level is not finished
	// and no pair is waiting for its comparison
	public static boolean m_IsClickAllowed(){
		boolean val=false;
		// Returns false when there are no cards.
		c_Enumerator10 cards_=m__instance.m_tarjetas.p_ObjectEnumerator();
		
		if(cards_.p_HasNext()){
			
			c_Tarjeta card = cards_.p_NextObject();
			// m__instance must have been set by p_Create, or the enumeration above fails.
			if(card.m_state!=4 && m_finished==false && m_jugada<2){
				val = true;
			}
			
		}
		
		return val;
	}
	
}
