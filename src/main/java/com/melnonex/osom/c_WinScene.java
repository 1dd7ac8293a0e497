/*
 * Shows the level-won screen and records the result. p_Create merges the level's patitas count and
 * score into the saved per-level maps, keeping the higher value. It advances lastPassedLevel,
 * saves the user data as JSON, and lays out three pending slots with earned images and one tween
 * per earned slot. Each frame, p_Render starts the tweens once and advances them, and p_Update
 * copies their values into the earned images' X positions. p_Update also counts the shown score
 * up, posts to Facebook once and handles taps and escape. Button clicks come back through
 * p_OnClick, matched by the ids set in p_Create.
 */
package com.melnonex.osom;

class c_WinScene extends c_lpScene implements c_iHudButton{
	public int m_positionY=165;
	public c_lpImage[] m_patas_pendientes=new c_lpImage[0];
	public c_lpImage[] m_patas=new c_lpImage[0];
	public c_lpTween[] m_theTween=new c_lpTween[0];
	public c_lpImage m_background=null;
	public c_HudButton m_nextButton=null;
	public c_HudButton m_retry=null;
	public boolean m_startTweens=true;
	public float m_ptje=.0f;
	public int m_past_time=0;
	public boolean m_posted=false;
	public c_WinScene m_WinScene_new(){
		super.m_lpScene_new();
		return this;
	}
	public final void p_Create(){
		int t_last_passed=bb_.g_userData.p_GetItem3("lastPassedLevel",bb_.g_NIVEL1_SCENE);
		// The per-level key is "nivel " plus m_numNivel minus g_NIVEL1_SCENE, so a level 3 past
		// g_NIVEL1_SCENE is stored as "nivel 3".
		int t_feet=bb_.g_levels.p_GetItem3("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-bb_.g_NIVEL1_SCENE),0);
		int t_puntaje_anterior=bb_.g_points.p_GetItem3("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-bb_.g_NIVEL1_SCENE),0);
		// A stored count of 0 or less counts as no record and is overwritten unconditionally;
		// otherwise only a higher count replaces it.
		if(t_feet>0){
			if(c_Nivel.m_patitas>t_feet){
				bb_.g_levels.p_AddPrim2("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-bb_.g_NIVEL1_SCENE),c_Nivel.m_patitas);
			}
		}else{
			bb_.g_levels.p_AddPrim2("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-bb_.g_NIVEL1_SCENE),c_Nivel.m_patitas);
		}
		// A previous score of exactly 0 is overwritten with whatever was obtained; a nonzero one
		// only by a strictly higher score.
		if(t_puntaje_anterior==0){
			bb_.g_points.p_AddPrim3("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-bb_.g_NIVEL1_SCENE),c_Nivel.m_puntaje_obtenido);
		}else{
			if(c_Nivel.m_puntaje_obtenido>t_puntaje_anterior){
				bb_.g_points.p_AddPrim3("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-bb_.g_NIVEL1_SCENE),c_Nivel.m_puntaje_obtenido);
			}
		}
		// Puts both per-level maps back into userData so that the JSON saved below holds the
		// updated values.
		bb_.g_userData.p_AddItem("patitas",bb_.g_levels);
		bb_.g_userData.p_AddItem("puntajes",bb_.g_points);
		// Advances only when the finished level is the current frontier; replaying an earlier
		// level leaves lastPassedLevel unchanged.
		if(t_last_passed==c_ObjetivoNivel.m_numNivel){
			t_last_passed+=1;
			bb_.g_userData.p_AddPrim2("lastPassedLevel",t_last_passed);
		}
		bb_app.g_SaveState(bb_.g_userData.p_ToJSONString());
		// Backup runs only when the device is online, the Facebook session is open and
		// g_sincronizado is set, after the local save.
		if(NetworkStatus.isOnline() && bb_.g_facebook.IsOpened() && bb_.g_sincronizado){
			c_Config.m_BackUp();
		}
		m_patas_pendientes=new c_lpImage[]{new c_lpImage().m_lpImage_new(bb_.g_skin+"patita_pendiente.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY)),new c_lpImage().m_lpImage_new(bb_.g_skin+"patita_pendiente.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY)),new c_lpImage().m_lpImage_new(bb_.g_skin+"patita_pendiente.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY))};
		// The middle slot is centred and the outer ones sit 10 units to each side; with a viewport
		// of 640 and width 100, the slots land at X 160, 270 and 380.
		m_patas_pendientes[1].m_Position.m_X=bb_.g_VIEWPORTW/2.0f-m_patas_pendientes[1].m_Position.m_Width/2.0f;
		m_patas_pendientes[0].m_Position.m_X=m_patas_pendientes[1].m_Position.m_X-m_patas_pendientes[0].m_Position.m_Width-10.0f;
		m_patas_pendientes[2].m_Position.m_X=m_patas_pendientes[1].m_Position.m_X+m_patas_pendientes[1].m_Position.m_Width+10.0f;
		// Only counts 1 to 3 reassign m_patas and m_theTween; any other count leaves both as they
		// were, so nothing slides in.
		int t_patitas=c_Nivel.m_patitas;
		if(t_patitas==1){
			// m_patas always holds three images at the slot positions, and tween i drives
			// m_patas[i]. Only earned slots get a tween, so the leading images are the earned
			// ones.
			m_patas=new c_lpImage[]{new c_lpImage().m_lpImage_new(bb_.g_skin+"patita_ganada.png",new c_Vector2().m_Vector2_new(m_patas_pendientes[0].m_Position.m_X,m_positionY)),new c_lpImage().m_lpImage_new(bb_.g_skin+"patita_pendiente.png",new c_Vector2().m_Vector2_new(m_patas_pendientes[1].m_Position.m_X,m_positionY)),new c_lpImage().m_lpImage_new(bb_.g_skin+"patita_pendiente.png",new c_Vector2().m_Vector2_new(m_patas_pendientes[2].m_Position.m_X,m_positionY))};
			// Each tween runs from minus the image width, just off the left edge, to its slot X.
			// Here the target m_patas[1] X minus width minus 10 equals the left slot.
			m_theTween=new c_lpTween[]{c_lpTween.m_CreateBack(1,-m_patas[0].m_Position.m_Width,m_patas[1].m_Position.m_X-m_patas[0].m_Position.m_Width-10.0f,500.0f)};
			c_lpGameAnalytics.m_SendView("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19)+" patitas obtenidas: 1");
			Flurry.LogEvent("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19)+" patitas obtenidas: 1");
			c_lpAnalytics.m_SendView("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19)+" patitas obtenidas: 1");
		}else if(t_patitas==2){
			m_patas=new c_lpImage[]{new c_lpImage().m_lpImage_new(bb_.g_skin+"patita_ganada.png",new c_Vector2().m_Vector2_new(m_patas_pendientes[0].m_Position.m_X,m_positionY)),new c_lpImage().m_lpImage_new(bb_.g_skin+"patita_ganada.png",new c_Vector2().m_Vector2_new(m_patas_pendientes[1].m_Position.m_X,m_positionY)),new c_lpImage().m_lpImage_new(bb_.g_skin+"patita_pendiente.png",new c_Vector2().m_Vector2_new(m_patas_pendientes[2].m_Position.m_X,m_positionY))};
			// The second target repeats the centring formula used for the middle slot.
			m_theTween=new c_lpTween[]{c_lpTween.m_CreateBack(1,-m_patas[0].m_Position.m_Width,m_patas[1].m_Position.m_X-m_patas[0].m_Position.m_Width-10.0f,500.0f),c_lpTween.m_CreateBack(1,-m_patas[1].m_Position.m_Width,bb_.g_VIEWPORTW/2.0f-m_patas[1].m_Position.m_Width/2.0f,500.0f)};
			c_lpGameAnalytics.m_SendView("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19)+" patitas obtenidas: 2");
			Flurry.LogEvent("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19)+" patitas obtenidas: 2");
			c_lpAnalytics.m_SendView("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19)+" patitas obtenidas: 2");
		}else if(t_patitas==3){
			m_patas=new c_lpImage[]{new c_lpImage().m_lpImage_new(bb_.g_skin+"patita_ganada.png",new c_Vector2().m_Vector2_new(m_patas_pendientes[0].m_Position.m_X,m_positionY)),new c_lpImage().m_lpImage_new(bb_.g_skin+"patita_ganada.png",new c_Vector2().m_Vector2_new(m_patas_pendientes[1].m_Position.m_X,m_positionY)),new c_lpImage().m_lpImage_new(bb_.g_skin+"patita_ganada.png",new c_Vector2().m_Vector2_new(m_patas_pendientes[2].m_Position.m_X,m_positionY))};
			// The third target is the middle X plus width plus 10, the right slot.
			m_theTween=new c_lpTween[]{c_lpTween.m_CreateBack(1,-m_patas[0].m_Position.m_Width,m_patas[1].m_Position.m_X-m_patas[0].m_Position.m_Width-10.0f,500.0f),c_lpTween.m_CreateBack(1,-m_patas[1].m_Position.m_Width,bb_.g_VIEWPORTW/2.0f-m_patas[1].m_Position.m_Width/2.0f,500.0f),c_lpTween.m_CreateBack(1,-m_patas[2].m_Position.m_Width,m_patas[1].m_Position.m_X+m_patas[1].m_Position.m_Width+10.0f,500.0f)};
			Flurry.LogEvent("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19)+" patitas obtenidas: 3");
			c_lpGameAnalytics.m_SendView("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19)+" patitas obtenidas: 3");
			c_lpAnalytics.m_SendView("nivel "+String.valueOf(c_ObjetivoNivel.m_numNivel-19)+" patitas obtenidas: 3");
		}
		m_background=new c_lpImage().m_lpImage_new(bb_.g_skin+"fondo_win.png",new c_Vector2().m_Vector2_new(0.0f,0.0f));
		if((bb_audio.g_ChannelState(8)==0 || -1==bb_audio.g_ChannelState(8)) && bb_.g_musicOn){
			bb_audio.g_SetMusicVolume(1.0f);
			bb_audio.g_PlayMusic("sounds/win.ogg",0);
		}
		// Both buttons use the same image, font and sound; the trailing -50 and -15 are passed to
		// HudButton as given.
		m_nextButton=new c_HudButton().m_HudButton_new2(bb_.g_skin+"boton.png",bb_.g_font72,bb_lpresources.g_lpGetText("next"),"sounds/generic_button.ogg",-50,-15);
		if(lpLanguage.lpGetLanguage().compareTo("zh")==0 || lpLanguage.lpGetLanguage().compareTo("ja")==0){
			m_nextButton.p_SetTopPadding(4);
		}
		// Ids 1 and 2 are what p_OnClick switches on.
		m_nextButton.p_SetId(1);
		m_nextButton.p_SetListener(this);
		m_nextButton.m_Position.m_X=45.0f;
		m_nextButton.m_Position.m_Y=780.0f;
		m_nextButton.p_SetMuted(!bb_.g_soundOn);
		m_retry=new c_HudButton().m_HudButton_new2(bb_.g_skin+"boton.png",bb_.g_font72,bb_lpresources.g_lpGetText("replay"),"sounds/generic_button.ogg",-50,-15);
		if(lpLanguage.lpGetLanguage().compareTo("zh")==0 || lpLanguage.lpGetLanguage().compareTo("ja")==0){
			m_retry.p_SetTopPadding(4);
		}
		m_retry.p_SetId(2);
		m_retry.p_SetListener(this);
		m_retry.m_Position.m_X=45.0f;
		m_retry.m_Position.m_Y=630.0f;
		m_retry.p_SetMuted(!bb_.g_soundOn);
		// Makes the next p_Render start every tween.
		m_startTweens=true;
		super.p_Create();
	}
	public final void p_Skip(){
		c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
	}
	public final void p_Update(int t_delta){
		// Loops over the tweens, not the images, so only earned images move and the rest keep
		// their slot X.
		for(int t_i=0;t_i<m_theTween.length;t_i=t_i+1){
			m_patas[t_i].m_Position.m_X=m_theTween[t_i].p_GetCurrentValue();
		}
		// count the shown score up to the obtained one over one second
		if(m_ptje<c_Nivel.m_puntaje_obtenido){
			m_past_time+=t_delta;
			// The shown score rises linearly. For an obtained score of 900, 250 elapsed gives 225.
			// At 1016 it would be 914.4, and the clamp caps it at 900. An obtained score of 0
			// skips straight to the posting branch.
			m_ptje=c_Nivel.m_puntaje_obtenido*m_past_time/1000.0f;
			m_ptje=bb_math.g_Clamp2(m_ptje,0.0f,c_Nivel.m_puntaje_obtenido);
		}else{
			// m_posted is set whether or not a post was sent, so this branch runs once; p_Create
			// does not reset m_posted, m_ptje or m_past_time.
			if(!m_posted){
				if(c_Nivel.m_patitas==3){
					if((bb_.g_PRODUCCION && bb_.g_facebook.IsOpened())){
						// Japanese puts the score before the texts; every other language puts
						// just_get first.
						if(lpLanguage.lpGetLanguage().compareTo("ja")==0){
							bb_.g_facebook.PostFeed("Osom Memo",bb_.g_facebook.Me().Get("username")+" "+bb_lpresources.g_lpGetText("playing_osom"),String.valueOf((int)m_ptje)+" "+bb_lpresources.g_lpGetText("points")+bb_lpresources.g_lpGetText("just_get"),"http://game.example/","http://game.example/logo_oso.png",bb_lpresources.g_lpGetText("beat_me"));
						}else{
							bb_.g_facebook.PostFeed("Osom Memo",bb_.g_facebook.Me().Get("username")+" "+bb_lpresources.g_lpGetText("playing_osom"),bb_lpresources.g_lpGetText("just_get")+String.valueOf((int)m_ptje)+" "+bb_lpresources.g_lpGetText("points"),"http://game.example/","http://game.example/logo_oso.png",bb_lpresources.g_lpGetText("beat_me"));
						}
						Flurry.LogEvent("post facebook");
						c_lpAnalytics.m_SendView("post facebook");
					}
				}
				m_posted=true;
			}
		}
		if(bb_input.g_MouseHit(0)!=0){
			// Mouse coordinates are divided by g_vpx and g_vpy to match the scaling in p_Render; a
			// tap outside both buttons leaves to the level menu.
			if(!m_nextButton.m_Position.p_IsPointInside2(bb_input.g_MouseX()/bb_.g_vpx,bb_input.g_MouseY()/bb_.g_vpy) && !m_retry.m_Position.p_IsPointInside2(bb_input.g_MouseX()/bb_.g_vpx,bb_input.g_MouseY()/bb_.g_vpy)){
				p_Skip();
			}
		}
		// Key code 27 also leaves to the level menu.
		if(bb_input.g_KeyHit(27)!=0){
			p_Skip();
		}
		// As in p_Render, the last level has no next button.
		if(bb_.g_ultimo_nivel!=c_ObjetivoNivel.m_numNivel){
			m_nextButton.p_Update(t_delta);
		}
		m_retry.p_Update(t_delta);
	}
	public final void p_LoadingRender(){
		// Clears to white while the scene loads.
		bb_graphics.g_Cls(255.0f,255.0f,255.0f);
	}
	public final void p_Render(){
		if(m_startTweens){
			c_lpTween[] t_=m_theTween;
			int t_2=0;
			while(t_2<t_.length){
				c_lpTween t_tw=t_[t_2];
				t_2=t_2+1;
				t_tw.p_Start();
			}
			m_startTweens=false;
		}
		c_lpTween[] t_3=m_theTween;
		int t_4=0;
		// Tweens advance here in p_Render, so p_Update reads the values from the previous frame.
		while(t_4<t_3.length){
			c_lpTween t_tw2=t_3[t_4];
			t_4=t_4+1;
			t_tw2.p_Update2();
		}
		// Everything below is drawn in viewport units scaled to the device.
		bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
		m_background.p_Render();
		bb_.g_font92.p_DrawText2(bb_lpresources.g_lpGetText("Score")+" "+String.valueOf((int)m_ptje),50,50,0);
		// The pending slots are drawn first so the images in m_patas cover them.
		c_lpImage[] t_5=m_patas_pendientes;
		int t_6=0;
		while(t_6<t_5.length){
			c_lpImage t_p=t_5[t_6];
			t_6=t_6+1;
			t_p.p_Render();
		}
		c_lpImage[] t_7=m_patas;
		int t_8=0;
		while(t_8<t_7.length){
			c_lpImage t_s=t_7[t_8];
			t_8=t_8+1;
			t_s.p_Render();
		}
		if(bb_.g_ultimo_nivel!=c_ObjetivoNivel.m_numNivel){
			m_nextButton.p_Render();
		}
		m_retry.p_Render();
	}
	public final void p_OnClick(c_HudButton t_boton){
		int t_id=t_boton.p_GetId();
		// Id 1 increments m_numNivel before the level menu opens. Id 2 leaves it unchanged and
		// opens the objective scene. Other ids are ignored.
		if(t_id==1){
			c_ObjetivoNivel.m_numNivel+=1;
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
		}else if(t_id==2){
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_OBJETIVO_SCENE);
		}
	}
}
