/*
 * A level intro scene shows a level's number, its goal text, up to three paw images for earned
 * progress, and a scrollable row of Facebook friends' ranking entries with photo, name, score and
 * rank. The constructor starts loading or requesting the saved configuration. p_Create builds the
 * images and buttons and asks c_Ranking for this level's friend ranking. Each p_Update then
 * consumes one ranking entry at a time; an accepted entry starts an async photo load and blocks
 * further entries until p_OnLoadImageComplete clears m_sincronizando. Photos, scores, names and
 * ranks therefore share one column order, which p_Render lays out 200 px apart and offsets by the
 * drag scroll.
 */
package com.melnonex.osom;

class c_ObjetivoNivel extends c_lpScene implements c_iHudButton,c_IOnLoadImageComplete{
	/**
	 * Scene id of the level being introduced; it is static and must be set before p_Create runs.
	 * It doubles as the play button's id, so clicking play switches to that scene.
	 */
	static int m_numNivel;
	c_lpImage m_background=null;
	c_lpImage m_marco=null;
	c_HudButton m_buttonPlay=null;
	c_HudButton m_btnSalir=null;
	int m_positionY=150;
	static c_lpSalirPopup m_popupSalir;
	/**
	 * Always three paw images after p_Create, chosen from the saved level state; an empty array
	 * until then.
	 */
	c_lpImage[] m_patas=new c_lpImage[0];
	lpFacebookUser[] m_listaIdAmigos=new lpFacebookUser[0];
	/**
	 * Built as a field initializer, so the logo exists before p_Create and p_LoadingRender can
	 * draw it while the scene is still loading.
	 */
	c_lpImage m_logo=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"splash.png",new c_Vector2().m_Vector2_new(0.0f,0.0f));
	public final c_ObjetivoNivel m_ObjetivoNivel_new(){
		super.m_lpScene_new();
		// Saved progress is fetched from the server only when online, logged in to Facebook and
		// not yet synced. Otherwise the local configuration is loaded.
		if(NetworkStatus.isOnline() && bb_.g_facebook.IsOpened() && !bb_.g_sincronizado){
			bb_.g_reqFinished=false;
			c_Config.m_Request();
		}else{
			c_Config.m_Init();
		}
		return this;
	}
	public final void p_LoadingRender(){
		bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
		m_logo.p_Render();
		bb_.g_font92.p_DrawText2(bb_lpresources.g_lpGetText("loading"),(int)(bb_.g_VIEWPORTW/2.0f),750,1);
	}
	/**
	 * True while a friend photo is loading; p_Update takes no new ranking entry until
	 * p_OnLoadImageComplete resets it, which keeps the photo list aligned with the score and name
	 * lists.
	 */
	boolean m_sincronizando=false;
	/**
	 * Count of ranking entries consumed so far, shown or not, so it is the 0-based rank of the
	 * current entry.
	 */
	int m_cont_amigos=0;
	public final void p_Create(){
		// Ranking is requested only with a logged-in user. The id list holds every friend's id
		// plus the user's own, which is added last and so ends up at the front, because
		// p_AddFirst2 prepends.
		if(bb_.g_facebook.Me()!=null){
			this.m_listaIdAmigos=bb_.g_facebook.Me().GetFriends();
			String t_reqStr="";
			lpFacebookUser[] t_amigosFb=this.m_listaIdAmigos;
			int t_i=0;
			while(t_i<t_amigosFb.length){
				lpFacebookUser t_amigo=t_amigosFb[t_i];
				t_i=t_i+1;
				String t_idFb=t_amigo.Get("id");
				bb_.g_idAmigos.p_AddFirst2(t_idFb);
			}
			bb_.g_idAmigos.p_AddFirst2(bb_.g_facebook.Me().Get("id"));
			if(!bb_.g_idAmigos.p_IsEmpty()){
				t_reqStr=bb_std_lang.join(",",bb_.g_idAmigos.p_ToArray());
			}
			// A user with no friends still yields a non-empty string, since the own id is always
			// added; the level index check skips the request for scene ids below the first level.
			if(t_reqStr.compareTo("")!=0){
				if(m_numNivel-bb_.g_NIVEL1_SCENE>=0){
					c_Ranking.m_GetRankingByLevel(t_reqStr,"nivel "+String.valueOf(m_numNivel-bb_.g_NIVEL1_SCENE));
				}
			}
		}
		m_background=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"fondo.png",new c_Vector2().m_Vector2_new(0.0f,0.0f));
		m_marco=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"marco_foto.png",new c_Vector2().m_Vector2_new(0.0f,0.0f));
		// Only the last constructor argument differs by language: 2 for zh, 5 for ja, -5
		// otherwise.
		if(lpLanguage.lpGetLanguage().compareTo("zh")==0){
			m_buttonPlay=(new c_HudButton()).m_HudButton_new2(bb_.g_skin+"boton.png",bb_.g_font72,bb_lpresources.g_lpGetText("play"),"sounds/generic_button.ogg",-50,2);
		}else{
			if(lpLanguage.lpGetLanguage().compareTo("ja")==0){
				m_buttonPlay=(new c_HudButton()).m_HudButton_new2(bb_.g_skin+"boton.png",bb_.g_font72,bb_lpresources.g_lpGetText("play"),"sounds/generic_button.ogg",-50,5);
			}else{
				m_buttonPlay=(new c_HudButton()).m_HudButton_new2(bb_.g_skin+"boton.png",bb_.g_font72,bb_lpresources.g_lpGetText("play"),"sounds/generic_button.ogg",-50,-5);
			}
		}
		m_buttonPlay.m_Position.m_X=45.0f;
		m_buttonPlay.m_Position.m_Y=540.0f;
		m_buttonPlay.p_SetId(m_numNivel);
		m_buttonPlay.p_SetListener(this);
		m_buttonPlay.p_SetMuted(!bb_.g_soundOn);
		if(lpLanguage.lpGetLanguage().compareTo("zh")==0 || lpLanguage.lpGetLanguage().compareTo("ja")==0){
			m_btnSalir=(new c_HudButton()).m_HudButton_new2(bb_.g_skin+"btnSalir.png",bb_.g_font32,bb_lpresources.g_lpGetText("exit"),"sounds/generic_button.ogg",0,-2);
		}else{
			m_btnSalir=(new c_HudButton()).m_HudButton_new2(bb_.g_skin+"btnSalir.png",bb_.g_font32,bb_lpresources.g_lpGetText("exit"),"sounds/generic_button.ogg",0,-8);
		}
		// Id 3 marks the exit button in p_OnClick, so no level scene id may be 3 or its play
		// button would act as exit.
		m_btnSalir.p_SetId(3);
		m_btnSalir.p_SetListener(this);
		m_btnSalir.m_Position.m_X=40.0f;
		m_btnSalir.m_Position.m_Y=bb_.g_VIEWPORTH-90.0f;
		m_btnSalir.p_SetMuted(!bb_.g_soundOn);
		m_popupSalir=(new c_lpSalirPopup()).m_lpSalirPopup_new("sounds/generic_button.ogg",bb_.g_font72,"\u00bfEst\u00e1s segur@ que desea salir?",bb_.g_VIEWPORTW,bb_.g_VIEWPORTH);
		m_popupSalir.p_SetBackgroundAlpha(0.2f);
		// The saved level state picks how many of the three paws show as won: 1, 2 or 3 won paws
		// for states 1 to 3; any other value, including the default 0, shows all pending.
		int t_nivelEstado=bb_.g_levels.p_GetItem3("nivel "+String.valueOf(m_numNivel-bb_.g_NIVEL1_SCENE),0);
		if(t_nivelEstado==1){
			c_lpImage[] t_b=new c_lpImage[3];
			t_b[0]=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"patita_ganada.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY));
			t_b[1]=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"patita_pendiente.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY));
			t_b[2]=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"patita_pendiente.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY));
			m_patas=t_b;
		}else{
			if(t_nivelEstado==2){
				c_lpImage[] t_c=new c_lpImage[3];
				t_c[0]=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"patita_ganada.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY));
				t_c[1]=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"patita_ganada.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY));
				t_c[2]=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"patita_pendiente.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY));
				m_patas=t_c;
			}else{
				if(t_nivelEstado==3){
					c_lpImage[] t_d=new c_lpImage[3];
					t_d[0]=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"patita_ganada.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY));
					t_d[1]=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"patita_ganada.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY));
					t_d[2]=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"patita_ganada.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY));
					m_patas=t_d;
				}else{
					c_lpImage[] t_e=new c_lpImage[3];
					t_e[0]=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"patita_pendiente.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY));
					t_e[1]=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"patita_pendiente.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY));
					t_e[2]=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"patita_pendiente.png",new c_Vector2().m_Vector2_new(0.0f,m_positionY));
					m_patas=t_e;
				}
			}
		}
		// The middle paw is centred and the outer ones sit 10 px from its edges. E.g. with
		// viewport width 640 and paw width 100: middle X = 270, left X = 270-100-10 = 160, right X
		// = 270+100+10 = 380.
		m_patas[1].m_Position.m_X=bb_.g_VIEWPORTW/2.0f-m_patas[1].m_Position.m_Width/2.0f;
		m_patas[0].m_Position.m_X=m_patas[1].m_Position.m_X-m_patas[0].m_Position.m_Width-10.0f;
		m_patas[2].m_Position.m_X=m_patas[1].m_Position.m_X+m_patas[1].m_Position.m_Width+10.0f;
	}
	public final void p_OnClick(c_HudButton t_button){
		// Any id other than 3 is treated as a level scene id; the analytics labels use the id
		// minus 19 as the level number.
		if(t_button.p_GetId()==3){
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
		}else{
			c_lpGameAnalytics.m_SendView("lose scene - nivel: "+String.valueOf(m_numNivel-19));
			Flurry.LogEvent("nivel "+String.valueOf(t_button.p_GetId()-19));
			c_lpAnalytics.m_SendView("nivel "+String.valueOf(t_button.p_GetId()-19));
			c_lpSceneMngr.m_GetInstance().p_SetScene(t_button.p_GetId());
		}
	}
	public final void p_Update(int t_deltaTime){
		m_background.p_Update(t_deltaTime);
		m_buttonPlay.p_Update(t_deltaTime);
		m_btnSalir.p_Update(t_deltaTime);
		// Async callbacks such as p_OnLoadImageComplete are delivered inside this call and the one
		// at the end of p_Update.
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_input.g_KeyHit(27)!=0){
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
		}
		// Nonzero earlier points for this level switch the ranking filter from "first five plus
		// me" to "top three plus the entries around me".
		int t_puntajeAnterior=bb_.g_points.p_GetItem3("nivel "+String.valueOf(m_numNivel-bb_.g_NIVEL1_SCENE),0);
		// One entry per frame: the first node of the id list is paired with the last node of the
		// score list, and both are removed at the end of this block, whether or not the entry was
		// shown.
		if(!m_sincronizando && c_Ranking.m_amigos_ranking.p_Count()>0){
			c_Node11 t_amigoKey=c_Ranking.m_amigos_ranking.p_FirstNode();
			c_Node13 t_amigoValue=c_Ranking.m_puntajes_ranking.p_LastNode();
			c_Node11 t_nextKey=t_amigoKey.p_NextNode();
			String t_key_id=t_amigoKey.p_Value();
			int t_puntaje=t_amigoValue.p_Value();
			String t_next="";
			if(t_nextKey!=null){
				t_next=t_nextKey.p_Value();
			}
			// With no earlier score, entries of rank 0 to 4 are shown, plus the user's own entry
			// at any rank.
			if(t_puntajeAnterior==0){
				if(m_cont_amigos<5 || bb_.g_facebook.Me().Get("id").compareTo(t_key_id)==0){
					m_sincronizando=true;
					bb_asyncloaders.g_LoadImageAsync("http://graph.facebook.com/"+t_key_id+"/picture?width=70&height=70",1,c_Image.m_DefaultFlags,this);
					m_puntajes_amigos.p_AddLast5(t_puntaje);
					m_posicion_amigos.p_AddFirst3(m_cont_amigos);
					if(bb_.g_facebook.Me().Get("id").compareTo(t_key_id)!=0){
						m_nombresAmigos.p_AddLast4(bb_.g_facebook.Me().GetFriendById(t_key_id).Get("first_name"));
					}else{
						m_nombresAmigos.p_AddLast4(bb_.g_facebook.Me().Get("first_name"));
					}
				}
			}else{
				// With an earlier score at most six entries are shown. E.g. order A,B,C,D,me,E,F:
				// A, B, C are the top three; D is shown because the next id is the user's; the
				// user's entry sets m_me; E is then shown as the sixth; F is skipped because six
				// scores are held.
				if(m_puntajes_amigos.p_Count()<6){
					if(m_cont_amigos<3){
						m_sincronizando=true;
						bb_asyncloaders.g_LoadImageAsync("http://graph.facebook.com/"+t_key_id+"/picture?width=70&height=70",1,c_Image.m_DefaultFlags,this);
						m_puntajes_amigos.p_AddLast5(t_puntaje);
						m_posicion_amigos.p_AddFirst3(m_cont_amigos);
						if(bb_.g_facebook.Me().Get("id").compareTo(t_key_id)!=0){
							m_nombresAmigos.p_AddLast4(bb_.g_facebook.Me().GetFriendById(t_key_id).Get("first_name"));
						}else{
							m_nombresAmigos.p_AddLast4(bb_.g_facebook.Me().Get("first_name"));
							m_top3=true;
						}
					}else{
						if(t_next.compareTo(bb_.g_facebook.Me().Get("id"))==0 || t_key_id.compareTo(bb_.g_facebook.Me().Get("id"))==0 || m_top3 || m_me){
							m_sincronizando=true;
							bb_asyncloaders.g_LoadImageAsync("http://graph.facebook.com/"+t_key_id+"/picture?width=70&height=70",1,c_Image.m_DefaultFlags,this);
							m_puntajes_amigos.p_AddLast5(t_puntaje);
							m_posicion_amigos.p_AddFirst3(m_cont_amigos);
							if(bb_.g_facebook.Me().Get("id").compareTo(t_key_id)!=0){
								m_nombresAmigos.p_AddLast4(bb_.g_facebook.Me().GetFriendById(t_key_id).Get("first_name"));
							}else{
								m_nombresAmigos.p_AddLast4(bb_.g_facebook.Me().Get("first_name"));
								// After the user's entry is seen, every later entry qualifies
								// until the list reaches six.
								m_me=true;
							}
						}
					}
				}
			}
			// Removal advances both ranking lists together, so the next frame reads the next id
			// and the matching score.
			c_Ranking.m_amigos_ranking.p_RemoveFirst();
			c_Ranking.m_puntajes_ranking.p_RemoveLast();
			m_cont_amigos+=1;
		}
		// Drag state machine. A touch starts a drag by saving the touch X, the time in 500 ms
		// units and the scroll origin; without a touch, any leftover inertia is applied.
		if(!m_drag){
			if(bb_input.g_TouchDown(0)!=0){
				m_drag=true;
				m_dragStartX=bb_input.g_TouchX(0);
				m_dragTime=bb_app.g_Millisecs()/500.0f;
				m_dragScrollX=m_scrollX;
			}
			// Negative inertia shrinks by 1 per frame and is added to the scroll. E.g. -20 adds
			// -19, -18 and so on down to -1, for a total of -190 px, and then is zeroed.
			if(m_dragInertiaX<0.0f){
				m_dragInertiaX+=1.0f;
				m_scrollX+=m_dragInertiaX;
				if(bb_math.g_Abs2(m_dragInertiaX)<1.0f){
					m_dragInertiaX=0.0f;
				}
			}
			// Positive inertia decays and moves the scroll only while m_scrollX is below 0.
			if(m_dragInertiaX>0.0f){
				if(m_scrollX<0.0f){
					m_dragInertiaX-=1.0f;
					m_scrollX+=m_dragInertiaX;
				}
			}
		}else{
			if(bb_input.g_TouchDown(0)==0){
				// A release within 0.5 units, i.e. 250 ms, of the drag start counts as a flick.
				// Inertia becomes a tenth of the drag distance, e.g. 200 px right gives 20.
				if(bb_app.g_Millisecs()/500.0f<m_dragTime+0.5f){
					m_dragInertiaX=(m_dragCurrentX-m_dragStartX)/10.0f;
				}
				m_drag=false;
			}else{
				m_dragCurrentX=bb_input.g_TouchX(0);
			}
			// While dragging, the scroll is absolute: origin plus total finger travel, not an
			// increment per frame. The release frame still applies it, using the last X recorded
			// while the finger was down.
			m_dragAmountX=m_dragCurrentX-m_dragStartX;
			m_scrollX=m_dragScrollX+m_dragAmountX;
		}
		bb_asyncevent.g_UpdateAsyncEvents();
	}
	/**
	 * Set when the user's entry was found among the top three ranks; it lets every later entry
	 * through the filter.
	 */
	boolean m_top3=false;
	/**
	 * Set when the user's entry was accepted outside the top three; it lets every later entry
	 * through the filter.
	 */
	boolean m_me=false;
	public final void p_Render(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
		m_background.p_Render();
		m_buttonPlay.p_Render();
		m_btnSalir.p_Render();
		c_lpImage[] t_patas=this.m_patas;
		int t_i=0;
		while(t_i<t_patas.length){
			c_lpImage t_pata=t_patas[t_i];
			t_i=t_i+1;
			t_pata.p_Render();
		}
		// The level number shown here uses the scene id minus 19, the same as the analytics labels
		// in p_OnClick.
		String t_nroNivel=String.valueOf(m_numNivel-19);
		bb_.g_font72.p_DrawText2(bb_lpresources.g_lpGetText("level")+" "+t_nroNivel,(int)(bb_.g_VIEWPORTW/2.0f),60,1);
		float t_scrMin=-550.0f;
		float t_scrMax=40.0f;
		// Photos clamp the scroll to [-550, 50] and step 200 px per column. A slot whose image is
		// null is left empty but still advances, so later columns stay aligned. E.g. the initial
		// scroll of 70 clamps to 50.
		float t_posX=bb_math.g_Clamp2(m_scrollX,t_scrMin,t_scrMax+10.0f);
		c_Enumerator7 t_imgEnum=m_fotosAmigos.p_ObjectEnumerator();
		while(t_imgEnum.p_HasNext()){
			c_Image t_img=t_imgEnum.p_NextObject();
			if(t_img!=null){
				// The frame is drawn 7 px up and left of the photo so it surrounds it.
				m_marco.m_Position.m_X=t_posX-7.0f;
				m_marco.m_Position.m_Y=m_positionYF-7;
				m_marco.p_Render();
				bb_graphics.g_DrawImage(t_img,t_posX,m_positionYF,0);
			}
			t_posX+=200.0f;
		}
		// Scores and names use the range [-550, 40] plus 20. E.g. a scroll of 70 gives X = 60 for
		// the first column, against 50 for the first photo.
		t_posX=bb_math.g_Clamp2(m_scrollX,t_scrMin,t_scrMax)+20.0f;
		c_Enumerator8 t_puntajeEnum=m_puntajes_amigos.p_ObjectEnumerator();
		while(t_puntajeEnum.p_HasNext()){
			int t_puntaje=t_puntajeEnum.p_NextObject();
			bb_.g_font42.p_DrawText2(String.valueOf(t_puntaje),(int)(t_posX),m_positionYF+120,0);
			t_posX+=200.0f;
		}
		// Ranks were prepended, so the list runs last entry first. Drawing starts at the rightmost
		// column, (count-1)*200, and steps left so each rank lands under its own photo. E.g. three
		// entries with scroll 40 start at 440, then 240, then 40.
		t_posX=bb_math.g_Clamp2(m_scrollX,t_scrMin-10.0f,t_scrMax)+(m_posicion_amigos.p_Count()-1)*200;
		c_Enumerator8 t_posEnum=m_posicion_amigos.p_ObjectEnumerator();
		while(t_posEnum.p_HasNext()){
			int t_pos=t_posEnum.p_NextObject();
			// Stored ranks are 0-based, so one is added for display.
			bb_.g_font62.p_DrawText2(String.valueOf(t_pos+1),(int)(t_posX),m_positionYF+100,2);
			t_posX-=200.0f;
		}
		if(!m_nombresAmigos.p_IsEmpty()){
			t_posX=bb_math.g_Clamp2(m_scrollX,t_scrMin,t_scrMax)+20.0f;
			c_Enumerator4 t_nombreEnum=m_nombresAmigos.p_ObjectEnumerator();
			while(t_nombreEnum.p_HasNext()){
				String t_nombre=t_nombreEnum.p_NextObject();
				bb_.g_font32.p_DrawText2(t_nombre,(int)(t_posX),m_positionYF+90,0);
				t_posX+=200.0f;
			}
		}
		// Each level scene id picks a localized goal text key, drawn centred at m_text_y with
		// m_text_padding; scene ids not listed, past NIVEL39, draw no goal text.
		if(m_numNivel==bb_.g_NIVEL1_SCENE){
			c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
		}else{
			if(m_numNivel==bb_.g_NIVEL2_SCENE){
				c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
			}else{
				if(m_numNivel==bb_.g_NIVEL3_SCENE){
					c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
				}else{
					if(m_numNivel==bb_.g_NIVEL4_SCENE){
						c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_15s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
					}else{
						if(m_numNivel==bb_.g_NIVEL5_SCENE){
							c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_13s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
						}else{
							if(m_numNivel==bb_.g_NIVEL6_SCENE){
								c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_11s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
							}else{
								if(m_numNivel==bb_.g_NIVEL7_SCENE){
									c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_9s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
								}else{
									if(m_numNivel==bb_.g_NIVEL8_SCENE){
										c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_7s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
									}else{
										if(m_numNivel==bb_.g_NIVEL9_SCENE){
											c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_5s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
										}else{
											if(m_numNivel==bb_.g_NIVEL10_SCENE){
												c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_8m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
											}else{
												if(m_numNivel==bb_.g_NIVEL11_SCENE){
													c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_6m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
												}else{
													if(m_numNivel==bb_.g_NIVEL12_SCENE){
														c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_4m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
													}else{
														if(m_numNivel==bb_.g_NIVEL13_SCENE){
															c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_6m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
														}else{
															if(m_numNivel==bb_.g_NIVEL14_SCENE){
																c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_10m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
															}else{
																if(m_numNivel==bb_.g_NIVEL15_SCENE){
																	c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_15s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																}else{
																	if(m_numNivel==bb_.g_NIVEL16_SCENE){
																		c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_13s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																	}else{
																		if(m_numNivel==bb_.g_NIVEL17_SCENE){
																			c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_11s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																		}else{
																			if(m_numNivel==bb_.g_NIVEL18_SCENE){
																				c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_4_pairs_9s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																			}else{
																				if(m_numNivel==bb_.g_NIVEL19_SCENE){
																					c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_4_pairs_9s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																				}else{
																					if(m_numNivel==bb_.g_NIVEL20_SCENE){
																						c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_4_pairs_8m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																					}else{
																						if(m_numNivel==bb_.g_NIVEL21_SCENE){
																							c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_4_pairs_10m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																						}else{
																							if(m_numNivel==bb_.g_NIVEL22_SCENE){
																								c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_4_pairs_6m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																							}else{
																								if(m_numNivel==bb_.g_NIVEL23_SCENE){
																									c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_4_pairs_8m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																								}else{
																									if(m_numNivel==bb_.g_NIVEL24_SCENE){
																										c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_15s8m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																									}else{
																										if(m_numNivel==bb_.g_NIVEL25_SCENE){
																											c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_13s8m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																										}else{
																											if(m_numNivel==bb_.g_NIVEL26_SCENE){
																												c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_15s6m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																											}else{
																												if(m_numNivel==bb_.g_NIVEL27_SCENE){
																													c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_15s8m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																												}else{
																													if(m_numNivel==bb_.g_NIVEL28_SCENE){
																														c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																													}else{
																														if(m_numNivel==bb_.g_NIVEL29_SCENE){
																															c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_4_pairs"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																														}else{
																															if(m_numNivel==bb_.g_NIVEL30_SCENE){
																																c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_15s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																															}else{
																																if(m_numNivel==bb_.g_NIVEL31_SCENE){
																																	c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_15s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																																}else{
																																	if(m_numNivel==bb_.g_NIVEL32_SCENE){
																																		c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_9s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																																	}else{
																																		if(m_numNivel==bb_.g_NIVEL33_SCENE){
																																			c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_7s"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																																		}else{
																																			if(m_numNivel==bb_.g_NIVEL34_SCENE){
																																				c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_10m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																																			}else{
																																				if(m_numNivel==bb_.g_NIVEL35_SCENE){
																																					c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_8m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																																				}else{
																																					if(m_numNivel==bb_.g_NIVEL36_SCENE){
																																						c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_6m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																																					}else{
																																						if(m_numNivel==bb_.g_NIVEL37_SCENE){
																																							c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_6m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																																						}else{
																																							if(m_numNivel==bb_.g_NIVEL38_SCENE){
																																								c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_15s10m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																																							}else{
																																								if(m_numNivel==bb_.g_NIVEL39_SCENE){
																																									c_Globals.m_DrawMultilineText(bb_lpresources.g_lpGetText("find_all_pairs_15s10m"),bb_.g_font62,m_text_padding,1,(int)(bb_.g_VIEWPORTW/2.0f),m_text_y);
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Horizontal scroll of the friend row, starting at 70; it is clamped only when drawn, so it
	 * may drift outside the drawn range.
	 */
	float m_scrollX=70.0f;
	boolean m_drag=false;
	float m_dragStartX=0.0f;
	/**
	 * Time of touch-down in units of 500 ms, compared with the release time to detect a flick.
	 */
	float m_dragTime=0.0f;
	float m_dragScrollX=0.0f;
	/**
	 * Per-frame scroll velocity left by a flick; 0 when at rest.
	 */
	float m_dragInertiaX=0.0f;
	float m_dragCurrentX=0.0f;
	float m_dragAmountX=0.0f;
	/**
	 * Friend photos in accepted-entry order, one per accepted entry once its load completes.
	 */
	c_List6 m_fotosAmigos=new c_List6().m_List_new();
	/**
	 * Base Y of the friend row; the frame, names, ranks and scores are drawn at offsets -7, +90,
	 * +100 and +120 from it.
	 */
	int m_positionYF=700;
	int m_text_padding=340;
	int m_text_y=330;
	/**
	 * A failed load, signalled by a null image, still adds a default picture, so the photo list
	 * keeps one item per accepted entry and stays in step with the scores and names. Clearing
	 * m_sincronizando lets p_Update take the next ranking entry.
	 */
	public final void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source){
		if(t_image!=null){
			m_fotosAmigos.p_AddLast6(t_image);
		}else{
			c_Image t_defaultImg=bb_graphics.g_LoadImage("default_user_pic.png",1,c_Image.m_DefaultFlags);
			m_fotosAmigos.p_AddLast6(t_defaultImg);
		}
		m_sincronizando=false;
	}
	/**
	 * Scores of accepted entries, appended in ranking order.
	 */
	c_IntList m_puntajes_amigos=new c_IntList().m_IntList_new2();
	/**
	 * 0-based ranks of accepted entries, prepended, so this list is in reverse order.
	 */
	c_IntList m_posicion_amigos=new c_IntList().m_IntList_new2();
	/**
	 * First names of accepted entries, appended in ranking order; the user's own name comes from
	 * the user's profile rather than from the friend lookup.
	 */
	c_StringList m_nombresAmigos=new c_StringList().m_StringList_new2();
}
