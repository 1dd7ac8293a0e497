/*
 * A scrolling level-selection scene that draws one button per level, friends' framed pictures
 * beside the level each reached, and an exit button. p_Create builds the images, buttons and exit
 * popup, so it must run before p_Update and p_Render, which use them. p_Update moves the scroll
 * offset by touch drag with inertia, and it rebuilds the buttons once when sync completes. It also
 * takes ranked friends from c_Ranking.m_lista_amigos one at a time and loads each picture
 * asynchronously; p_OnLoadImageComplete adds each friend to g_amigos for p_Render to draw.
 * p_OnClick leaves for the main menu or stores the chosen level id in c_ObjetivoNivel.m_numNivel
 * and opens the objective scene.
 */
package com.melnonex.osom;

class c_LevelMenu extends c_lpScene implements c_iHudButton,c_IOnLoadImageComplete{
	boolean m__first=true;
	
	/**
	 * Friends of the current user; p_Create copies their ids into g_idAmigos.
	 */
	lpFacebookUser[] m_listaIdAmigos=new lpFacebookUser[0];

	/**
	 * Y of the first level button; p_Render keeps it between 200-250*(g_ultimo_nivel-19) and 200.
	 */
	float m_scrollY;

	c_lpImage m_img;
	c_lpImage m_marco;
	c_Stack4 m_botones;
	c_HudButton m_btnSalir;
	
	static c_lpSalirPopup m_popupSalir;
	static boolean m_sgte;

	/**
	 * Makes the rebuild of buttons after g_sincronizado becomes true happen only once.
	 */
	boolean m_done;
	/**
	 * True while one picture load is pending, so p_Update starts only one request at a time.
	 */
	boolean m_sincronizando;


	/**
	 * Level and id of the friend whose picture is loading, read back in p_OnLoadImageComplete.
	 */
	int m_current_level;
	String m_current_key;

	/**
	 * m_dragTime is in half-second units (Millisecs/500); m_dragScrollY is the scroll at touch
	 * start; m_dragInertiaY is the scroll added per frame after release.
	 */
	boolean m_drag;
	float m_dragStartY;
	float m_dragTime;
	float m_dragScrollY;
	float m_dragInertiaY;
	float m_dragCurrentY;
	float m_dragAmountY;
	float m__texty;
	/**
	 * m__yMe is the animated Y of the current user's picture; m__first makes the first frame snap
	 * to it.
	 */
	boolean m__meswitch;
	float m__yMe;
	c_Image m_mi_photo;
	c_LevelMenu(){
		m_scrollY=200.0f;
		m_img=null;
		m_marco=null;
		m_botones=null;
		m_btnSalir=null;
		m_done=false;
		m_sincronizando=false;

		m_current_level=0;
		m_current_key="";

		m_drag=false;
		m_dragStartY=.0f;
		m_dragTime=.0f;
		m_dragScrollY=.0f;
		m_dragInertiaY=.0f;
		m_dragCurrentY=.0f;
		m_dragAmountY=.0f;	
		m__texty=50.0f;
		m__meswitch=true;
		m__yMe=.0f;
		 m_logo=new c_lpImage().m_lpImage_new(bb_.g_skin+"splash.png",(new c_Vector2().m_Vector2_new(.0f,.0f)));
		  m_mi_photo=null;
	}	
	public final c_LevelMenu m_LevelMenu_new(){
		super.m_lpScene_new();

		// When online, logged in and not yet synced, clear g_reqFinished and request the config;
		// otherwise initialise it locally.
		if(NetworkStatus.isOnline() && (bb_.g_facebook.IsOpened()) && (!bb_.g_sincronizado)){

			bb_.g_reqFinished=false;
			c_Config.m_Request();

		}else{
			c_Config.m_Init();

		}

		return this;
	}
	public final void p_CrearNiveles(int nivelInicial){
		m_botones.p_Clear();
		

	
		// The Y values step by 263 below (g_ultimo_nivel-19)*263, e.g. g_ultimo_nivel 29 gives
		// 250, 513 … 2617, which makes ten buttons; p_Render later replaces these Y values.
		for(float i=250;i<(bb_.g_ultimo_nivel-19)*263.0f;i+=250+13){
			c_HudButton b;
			// Levels up to the stored lastPassedLevel (default g_NIVEL1_SCENE, so the first is
			// open) get a number, shown as id minus 19, and a listener; locked buttons never reach
			// p_OnClick.
			if(nivelInicial<=bb_.g_userData.p_GetItem3("lastPassedLevel",bb_.g_NIVEL1_SCENE)){
				b=new c_HudButton().m_HudButton_new2(bb_.g_skin+"boton_nivel.png",bb_.g_font72,"","sounds/generic_button.ogg",0,0);
				b.p_SetText(String.valueOf((nivelInicial-19)));
				b.p_SetListener(this); 
			}else{
				b=new c_HudButton().m_HudButton_new2(bb_.g_skin+"level_button.png",bb_.g_font72,"","sounds/generic_button.ogg",0,0);
			}
			b.p_SetTopPadding(-10);
			b.p_SetId(nivelInicial);
			b.p_SetMuted(!bb_.g_soundOn);
			b.m_Position.m_X=bb_.g_VIEWPORTW/2.0f-81.5f;
			b.m_Position.m_Y=i;

			m_botones.p_Push10(b);

			nivelInicial+=1;
		}
		
	}
	public final void p_Create(){
		this.m__first=true;

		// Runs only while g_amigos is empty: friend ids plus the user's own id are joined with
		// commas and sent as one ranking request.
		if(bb_.g_facebook.Me()!=null && (bb_.g_amigos.p_Count()==0)){
			m_listaIdAmigos=bb_.g_facebook.Me().GetFriends();
			String uids="";

			for (lpFacebookUser u : m_listaIdAmigos) {
				String id= u.Get("id");
				bb_.g_idAmigos.p_AddFirst2(id);
			}
			bb_.g_idAmigos.p_AddFirst2(bb_.g_facebook.Me().Get("id"));
			if(!bb_.g_idAmigos.p_IsEmpty()){
				uids = bb_std_lang.join(",",bb_.g_idAmigos.p_ToArray());
			}
			if(uids.compareTo("")!=0){
				c_Ranking.m_GetGralRanking(uids);
			}
		}

		 // Scroll starts 250 per level above 200, e.g. m_numNivel three past the first level gives
		 // 200-750 = -550; with no chosen level it uses the last passed level.
		 if(c_ObjetivoNivel.m_numNivel-bb_.g_NIVEL1_SCENE>0){
			 m_scrollY-=(c_ObjetivoNivel.m_numNivel-bb_.g_NIVEL1_SCENE)*250;
		 }else{
			 m_scrollY-=(bb_.g_userData.p_GetItem3("lastPassedLevel",bb_.g_NIVEL1_SCENE)-bb_.g_NIVEL1_SCENE)*250;
		 }
		m_sgte=true;
		m_img=new c_lpImage().m_lpImage_new(bb_.g_skin+"fondo.png",(new c_Vector2().m_Vector2_new(.0f,.0f) ));
		m_marco=new c_lpImage().m_lpImage_new(bb_.g_skin+"marco_foto.png",(new c_Vector2().m_Vector2_new(.0f,.0f) ));

		this.m_botones=new c_Stack4().m_Stack_new();

		// Chinese and Japanese labels get -2 as the last argument instead of -8.
		if(lpLanguage.lpGetLanguage().compareTo("zh")==0 || lpLanguage.lpGetLanguage().compareTo("ja")==0){
			this.m_btnSalir=new c_HudButton().m_HudButton_new2(bb_.g_skin+"btnSalir.png",bb_.g_font32,bb_lpresources.g_lpGetText("exit"),"sounds/generic_button.ogg",0,-2);
		}else{
			this.m_btnSalir=new c_HudButton().m_HudButton_new2(bb_.g_skin+"btnSalir.png",bb_.g_font32,bb_lpresources.g_lpGetText("exit"),"sounds/generic_button.ogg",0,-8);
		}
		// Id 3 is what p_OnClick treats as the exit button.
		m_btnSalir.p_SetId(3);
		m_btnSalir.p_SetListener(this);
		m_btnSalir.m_Position.m_X=50;
		m_btnSalir.m_Position.m_Y=50;
		m_btnSalir.p_SetMuted(!bb_.g_soundOn);
			
		m_popupSalir=new c_lpSalirPopup().m_lpSalirPopup_new("sounds/generic_button.ogg",bb_.g_font62,"¿Estás segur@ que desea salir?",bb_.g_VIEWPORTW,bb_.g_VIEWPORTH);
		m_popupSalir.p_SetBackgroundAlpha(.2f);

		///Crear niveles
		this.p_CrearNiveles(bb_.g_NIVEL1_SCENE);

	}
	public final void p_Update(int delta){
		// Key 27 (Escape) returns to the main menu.
		if(bb_input.g_KeyHit(27)!=0){
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_MAINMENU_SCENE);
		}

		c_Enumerator5 o= this.m_botones.p_ObjectEnumerator();
		while(o.p_HasNext()){
			c_HudButton b=o.p_NextObject();
			b.p_Update(delta);
		}

		this.m_btnSalir.p_Update(delta);

		if(bb_.g_sincronizado && this.m_done==false){
			this.p_CrearNiveles(bb_.g_NIVEL1_SCENE);
			this.m_done=!this.m_done;
		}

		// Takes the first ranked friend, saves its level and id, and loads a 70x70 picture with
		// this scene as listener. It then removes that friend, so the next one waits for the
		// callback.
		if(!this.m_sincronizando && c_Ranking.m_lista_amigos.p_Count()>0){
			//bloquear los request a facebook
			this.m_sincronizando=true;
			this.m_current_level=c_Ranking.m_lista_amigos.p_FirstNode().p_Value().p_GetNivel();	
			this.m_current_key=c_Ranking.m_lista_amigos.p_FirstNode().p_Value().p_GetId();

			bb_asyncloaders.g_LoadImageAsync("http://graph.facebook.com/"+this.m_current_key+"/picture?width=70&height=70",1,c_Image.m_DefaultFlags,this);
			//borrar de la lista
			c_Ranking.m_lista_amigos.p_Remove2(c_Ranking.m_lista_amigos.p_FirstNode().p_Key());
		}


		if(!m_drag){
				
			//comenzar el drag
			if(bb_input.g_TouchDown(0)!=0){
				m_drag=true;
				m_dragStartY=bb_input.g_TouchY(0);
				m_dragCurrentY=m_dragStartY;
				m_dragTime=bb_app.g_Millisecs()/500.0f;
				m_dragScrollY=m_scrollY;
			}
			//interpolador-desaceleracion
			if(m_dragInertiaY<0.0f){
				m_dragInertiaY+=1.0f;
				m_scrollY+=m_dragInertiaY;
				if(bb_math.g_Abs2(m_dragInertiaY)<1.0f){
					m_dragInertiaY=0.0f;
				}
				
			}else if(m_dragInertiaY>0.0f && m_scrollY<0){
				m_dragInertiaY-=1.0f;
				m_scrollY+=m_dragInertiaY;
				
			}
		}else{
			
			if(bb_input.g_TouchDown(0)==0){
				// Inertia applies only if the touch ended within 0.5 units (250 ms) of its start;
				// speed is distance/10, e.g. 200 gives 20 per frame.
				if(bb_app.g_Millisecs()/500.0f<m_dragTime+0.5f){
					m_dragInertiaY=(m_dragCurrentY-m_dragStartY)/10.0f;
				}
				m_drag=false;
			}else{
				m_dragCurrentY=bb_input.g_TouchY(0);
			}
			
			// While dragging, the scroll follows the finger from where it stood at touch start.
			m_dragAmountY=m_dragCurrentY-m_dragStartY;
			m_scrollY=m_dragScrollY+m_dragAmountY;
		}

		// Delivers finished async loads, which calls p_OnLoadImageComplete.
		bb_asyncevent.g_UpdateAsyncEvents();
		
			
	}
	
	
	public final void p_Render(){
		float buttonY=0;


		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
		m_img.p_Render();

		bb_.g_font72.p_DrawText2(bb_lpresources.g_lpGetText("levels"),(int)(bb_.g_VIEWPORTW/2),(int)(m__texty),1);


		m_btnSalir.p_Render();
		bb_math.g_Clamp2(this.m_scrollY,200-280*(bb_.g_ultimo_nivel-19),200);

		int val=-1;
		int contador=0;
		float posx=120;
		float posy=0.0f;
		c_Enumerator6 o= bb_.g_amigos.p_ObjectEnumerator();
		while(o.p_HasNext()){		
			
			c_Amigo amigo=o.p_NextObject();
			// contador counts the friends placed on the current level; past the fourth slot a
			// friend of the same level is skipped, and the next level starts again.
			if(amigo!=null){
			// Friend's level index, held to 0..30; each level is 263 units down from the scroll
			// offset.
			int nivel=bb_math.g_Clamp(amigo.p_GetNivel()-bb_.g_NIVEL1_SCENE,0,30);
			posy=this.m_scrollY+nivel*(250+13)+50.0f;		
			
			// For the user's own picture, the target is 100 above the last passed level; after the
			// first frame the picture slides 5 per frame until it passes that target.
			if(bb_.g_facebook.Me().Get("id").compareTo(amigo.p_GetId())==0){
				this.m__meswitch=false;
				float newy=this.m_scrollY+(bb_.g_userData.p_GetItem3("lastPassedLevel",nivel)-bb_.g_NIVEL1_SCENE)*(250+13)+50.0f-100.0f;
				if(m__first){
					this.m__yMe=this.m_scrollY+(bb_.g_userData.p_GetItem3("lastPassedLevel",nivel)-21)*(250+13)+50.0f;
					this.m__first=false;
				}else{
					if(m__yMe<=newy && this.m__first==false){
						this.m__yMe+=5.0f;
						posy=this.m__yMe;
					}else{
						posy=newy;
					}
				}
				
			}
			if(val==nivel){
					contador+=1;
					if(contador==1){
						posx=120.0f;
						posy-=50.0f;	

					}else if(contador==2){
						posx=120.0f;
						posy+=50.0f;
					}else if(contador==3){
						posx=450.0f;
						posy-=50.0f;

					}else if(contador==4){
						posx=450.0f;
						posy+=50.0f;
						
					}else{
						continue;
					}

			}else{
				// On a new level, a friend at the last passed level starts in the lower slot
				// (contador 2), any other in the upper slot.
				int ultimoNivel=bb_.g_userData.p_GetItem3("lastPassedLevel",nivel)-bb_.g_NIVEL1_SCENE;
				posx=120.0f;
				if(nivel==ultimoNivel){
					posy+=(50);
					contador=2;
				}else{
					
					posy-=(50);
					contador=1;
				}
				val=nivel;
			}
				// The frame sits 7 units up and left of the picture it surrounds.
				m_marco.m_Position.m_X=posx-7.0f;
				m_marco.m_Position.m_Y=posy-7.0f;
				m_marco.p_Render();

				if(amigo!=null && amigo.p_GetImg()!=null){
					bb_graphics.g_DrawImage(amigo.p_GetImg(),posx,posy,0);
				}
				
			}
			
		}
		
		// Scrolling is held between 200 and 200-250*(g_ultimo_nivel-19), e.g. g_ultimo_nivel 29
		// gives -2300..200.
		buttonY=bb_math.g_Clamp2(this.m_scrollY,200-250*(bb_.g_ultimo_nivel-19),200);
		// Storing the clamped value undoes dragging past either end.
		m_scrollY=buttonY;
		
		
		// Buttons are laid out 263 apart from the clamped scroll on every frame.
		c_Enumerator5 o2= this.m_botones.p_ObjectEnumerator();
		
		while(o2.p_HasNext()){
			c_HudButton b=o2.p_NextObject();
			b.m_Position.m_Y=buttonY;
			b.p_Render(); 
			buttonY=buttonY+250+13;
			
		}

		bb_graphics.g_PopMatrix();
		
	}
	c_lpImage m_logo;
	public final void p_LoadingRender(){

		bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
		m_logo.p_Render();

		bb_.g_font92.p_DrawText2(bb_lpresources.g_lpGetText("loading"),(int)(bb_.g_VIEWPORTW/2),750,1);

	}
	/**
	 * Music stops before the objective scene opens for the chosen level id.
	 */
	public final void p_OnClick(c_HudButton btn){

		if(btn.p_GetId()==3){
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_MAINMENU_SCENE);
			
			
		}else{
	
			c_ObjetivoNivel.m_numNivel=btn.p_GetId();
			
			bb_audio.g_StopMusic();
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_OBJETIVO_SCENE);


		}
		
	}
	
	

	/**
	 * Builds a friend from the saved level and id, with the default picture if the load gave null,
	 * and puts it first in g_amigos. The user's own picture is also kept in m_mi_photo, and
	 * clearing m_sincronizando lets p_Update start the next load.
	 */
	public final void p_OnLoadImageComplete(c_Image image, String path, c_IAsyncEventSource source){

		
	if(image!=null){
			c_Amigo autemp=new c_Amigo().m_Amigo_new(0,0,this.m_current_level,"",this.m_current_key,image);
			bb_.g_amigos.p_AddFirst(autemp);
			if(bb_.g_facebook.Me().Get("id").compareTo(this.m_current_key)==0){
				this.m_mi_photo=image;
			}
		}else{
			c_Image img = bb_graphics.g_LoadImage("default_user_pic.png",1,c_Image.m_DefaultFlags);
			c_Amigo autemp=new c_Amigo().m_Amigo_new(0,0,this.m_current_level,"",this.m_current_key,img);					
			bb_.g_amigos.p_AddFirst(autemp);
			if(bb_.g_facebook.Me().Get("id").compareTo(this.m_current_key)==0){
				this.m_mi_photo=img;
			}
		}
		
		this.m_sincronizando=false;

	}

}
