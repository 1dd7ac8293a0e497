package com.melnonex.osom;

/**
 * Runs the current scene through ENTERLOADING (loading screen fades in), LOADING (scene loads
 * itself), ENTERSCENE (fade out) and PLAYING. Subclasses supply scenes through p_GetScene.
 */
abstract class c_lpSceneMngr extends c_App implements c_iDrawable {

	public c_lpSceneMngr()  {
	
	}
	
	public final c_lpSceneMngr m_lpSceneMngr_new() {
		super.m_App_new();
		return this;
	}
	
	/**
	 * Creates children first, then GUI. Only called for scenes flagged with AutoCreate.
	 */
	public final void p_PostCreate() {
		c_Enumerator enuActualizarChildren = m__currentScene.p_GetChildren().p_ObjectEnumerator();
        while (enuActualizarChildren.p_HasNext()) {
        	c_iDrawable layer = enuActualizarChildren.p_NextObject();
        	layer.p_Create();
        }

        c_Enumerator enuActualizarGUI = m__currentScene.p_GetGui().p_ObjectEnumerator();
        while (enuActualizarGUI.p_HasNext()) {
        	c_iDrawable gui = enuActualizarGUI.p_NextObject();
        	gui.p_Create();
        }
	}
	
    int m__timeLastUpdate = 0;
	int m__deltaTime = 0;

	// Estado actual de la carga de la escena.
	int m__loadingState = bb_lpscenemngr.g_LONENTERLOADING;
	
	@Override
	public final int p_OnLoading() {
		return 0;
	}
	
    
    // Tween para el fundido de las escenas en los estados de carga
    c_lpTween m__loadingTween = null;
    
    // Camara actual
    c_lpCamera m__currentCamera = null;
    
    // Escena actual
    c_lpScene m__currentScene = null;
    
    // --------------- ESCENAS (INICIO) ---------------
    // Devuelve la escena correspondiente al identificador
    public abstract c_lpScene p_GetScene(int sceneId);

	@Override
	public final int p_OnCreate() {
		// Set before p_Create so code run during creation can reach the manager through
		// m_GetInstance.
		m__instance = this;
		
		// One tween serves both fades. It must exist before p_Create, because p_SetScene resets
		// and starts it.
		m__loadingTween = c_lpTween.m_CreateLinear(0, 1, 300);
		
		// Creo una cámara por defecto.
		c_lpCamera defaultcamera = new c_lpCamera().m_lpCamera_new( 0, 0, bb_graphics.g_DeviceWidth(), bb_graphics.g_DeviceHeight(), 0, 0, bb_graphics.g_DeviceWidth(), bb_graphics.g_DeviceHeight());

		m__currentCamera = defaultcamera;

		// Creo la escena.
		p_Create();
		
		// p_Create is expected to pick a scene, normally through p_SetScene; without one, startup
		// stops here.
		if (m__currentScene==null) bb_std_lang.error("Debes crear una escena, implementa 'Method GetScene:lpScene(id:Int)'");
		
		// En el caso de que la camara no sea agregada por el usuario se define la camara por defecto asociandola a la escena.
		if (m__currentScene.p_GetCameras().p_Length2()<=0){
			// Cameras added by the scene's own p_Create take precedence; the default full-device
			// camera is only the fallback.
			m__currentScene.p_AddCamera(defaultcamera);
		}
		
		// Si la escena fue marcada con autocreate entonces todos los objetos se definen como creados.
		if (m__currentScene.p_AutoCreate()) this.p_PostCreate();

		return 0;
	}
	
	/**
	 * Método ancla para inicializar algo relacionado al lpSceneMngr.
	 */
	@Override
	public void p_Create() {
		
	}

	/**
	 * Método ancla para actualizar algo relacionado al lpSceneMngr.
	 * @param delta Tiempo transcurrido desde la última actualización.
	 */
	@Override
	public void p_Update(int delta) {

	}

	@Override
	public final int p_OnUpdate() {
		
    	// Actualiza el tiempo transcurrido.
        m__deltaTime = bb_app.g_Millisecs();
        // Delta in ms since the previous update. On the first update m__timeLastUpdate is 0, so
        // the delta is the whole Millisecs value.
        m__deltaTime = m__deltaTime - m__timeLastUpdate;
        m__timeLastUpdate = bb_app.g_Millisecs();
        
        // Si la escena esta en LOADING entonces se le indica que se actualice.
		// Si la escena termino de cargar se notifica al lpSceneMngr para que
		// renderice inmediatamente y comience a correr el tween de ENTERSCENE.
        if ( m__loadingState == bb_lpscenemngr.g_LONLOADING ) {
            // The scene's return value becomes its loading state, which p_OnRender reads to leave
            // LOADING.
            m__currentScene.p_SetLoadingState( m__currentScene.p_Loading( m__deltaTime ) );
        }

        // Si la escena está en PLAYING entonces se le indica que se actualice.
        if ( m__loadingState == bb_lpscenemngr.g_LONPLAYING ) {
            // While a popup is shown, only the popup updates; the scene and this manager's
            // p_Update are frozen. Async events are processed either way.
            if ( m__showPopup ) {
                m__currentPopup.p_Update( m__deltaTime );
            } else {
                m__currentScene.p_Update( m__deltaTime );
                this.p_Update( m__deltaTime );
            }
			
			// Actualiza los eventos asincronos.
            bb_asyncevent.g_UpdateAsyncEvents();
        }
		
		// Resetea los valores.
		bb_lpresources.g_lpResetValues();

		return 0;
	}
	
	// Boolean que indica si se debe mostrar el popup
	boolean m__showPopup = false;
	
	// Popup que se renderiza sobre una escena
	c_lpPopup m__currentPopup = null;
	
	/**
	 * Delega el evento back a la escena actual.
	 */
	@Override
	public final int p_OnBack() {
		return m__currentScene.p_Back();
	}

	@Override
	public int p_OnSuspend() {
		m__currentScene.p_Suspend();
		return 0;
	}

	@Override
	public final void p_Render() {
		
	}

	@Override
	public final int p_OnRender() {
        bb_graphics.g_Cls( m__clsColor.m_r, m__clsColor.m_g, m__clsColor.m_b );
        	
		// Si la escena esta en ENTERLOADING entonces la escena y el tween ENTER correran en paralelo.
		// Indicar a la escena que muestre su logo o cargue su algún contenido.
		// Una vez que termino el tween el lpSceneMngr asigna el estado LOADING a la escena para que se 
		// realice la operación de "p_Loading".
		if ( m__loadingState == bb_lpscenemngr.g_LONENTERLOADING ) {
	        // Starts the fade if p_SetScene's start has already run out, so the fade always plays.
	        if( !m__loadingTween.p_IsRunning() ) {
	            m__loadingTween.p_Start();
	        }
	        
			m__loadingTween.p_Update2();
			bb_graphics.g_SetAlpha( m__loadingTween.p_GetCurrentValue() );
			m__currentScene.p_LoadingRender();
	
	        // Exact comparison works because p_Update2 sets the value to exactly the end value
	        // once time is up.
	        if( m__loadingTween.p_GetCurrentValue() == 1.0f ) {
	            m__loadingState = bb_lpscenemngr.g_LONLOADING;
	        }
			
			return 0;
		}

        // Si la escena esta en estado LOADING entonces se debe:
		// Renderizar al tiempo que la escena se "autocarga" (gestiona su propia carga de datos).
		// Si termino de cargar se asigna el estado ENTERSCENE
        if( m__loadingState == bb_lpscenemngr.g_LONLOADING ) {
			// The tween is reversed to 1→0 here but starts on the next render, inside ENTERSCENE.
			if( m__currentScene.p_GetLoadingState() <= 0 ) {
	            m__loadingState = bb_lpscenemngr.g_LONENTERSCENE;
	            m__loadingTween.p_SetValues(1.0f, 0.0f);
			}
			
			// Carga los recursos pendientes en memoria de video.
			bb_lpresources.g_lpLoadToVideoMemory();
			
			// Renderiza todo lo relacionado al estado del LOADING de la escena.
			m__currentScene.p_LoadingRender();
	        
			return 0;
		}

        // Fundido de salida del loading.
        // Una vez que termino de aplicarse el Tween se asigna el estado de la escena en PLAYING.
        if( m__loadingState == bb_lpscenemngr.g_LONENTERSCENE ) {
	        if( !m__loadingTween.p_IsRunning() ) {
	            m__loadingTween.p_Start();
	        }
			
			m__loadingTween.p_Update2();
			bb_graphics.g_SetAlpha( m__loadingTween.p_GetCurrentValue() );
			m__currentScene.p_LoadingRender();
	
			// Same exact-equality reasoning as the fade-in; 0 is the end value set in LOADING.
			if( m__loadingTween.p_GetCurrentValue() == 0.0f ) {
				m__loadingState = bb_lpscenemngr.g_LONPLAYING;
			}
			
			return 0;
		}
		
        // Renderiza la escena por cada camara aplicando su transformación y su clipping.
        c_Enumerator2 enuActualizarCamara = m__currentScene.p_GetCameras().p_ObjectEnumerator();
        while (enuActualizarCamara.p_HasNext()) {
        	c_lpCamera ncamera = enuActualizarCamara.p_NextObject();
            bb_graphics.g_PushMatrix();
            
            m__currentCamera = ncamera;
			
			// When position and viewport are the same size, the camera only translates. Otherwise
			// it first scales by position/viewport, e.g. 640/320 = 2. The divisions by matrix[0]
			// and [3], the current x and y scale, express the offset in the scaled units.
			if(ncamera.m_Position.m_Width == ncamera.m_ViewPort.m_Width && ncamera.m_Position.m_Height == ncamera.m_ViewPort.m_Height)
			{
				bb_graphics.g_Translate( -( ( ncamera.m_ViewPort.m_X - ncamera.m_Position.m_X ) / bb_graphics.g_GetMatrix()[0] ), -( ( ncamera.m_ViewPort.m_Y - ncamera.m_Position.m_Y ) / bb_graphics.g_GetMatrix()[3] ) );
			}
			else
			{
				bb_graphics.g_Scale( ncamera.m_Position.m_Width / ncamera.m_ViewPort.m_Width, ncamera.m_Position.m_Height / ncamera.m_ViewPort.m_Height );
				bb_graphics.g_Translate( -( ( (ncamera.m_ViewPort.m_X * bb_graphics.g_GetMatrix()[0]) - ncamera.m_Position.m_X ) / bb_graphics.g_GetMatrix()[0] ), -( ( (ncamera.m_ViewPort.m_Y * bb_graphics.g_GetMatrix()[3]) - ncamera.m_Position.m_Y ) / bb_graphics.g_GetMatrix()[3] ) );
			}
			// Clips scene drawing to the camera's screen rectangle. m__currentCamera points at the
			// camera being drawn during this pass.
			bb_graphics.g_SetScissor( ncamera.m_Position.m_X, ncamera.m_Position.m_Y, ncamera.m_Position.m_Width, ncamera.m_Position.m_Height );
			m__currentScene.p_Render();
			this.p_Render();

            bb_graphics.g_PopMatrix();
        }

        // El GUI se renderiza sin clipping siempre y completamente sobre la escena.
        c_Enumerator enuRenderGUI = m__currentScene.p_GetGui().p_ObjectEnumerator();
        while (enuRenderGUI.p_HasNext()) {
        	c_iDrawable gui = enuRenderGUI.p_NextObject();
            bb_graphics.g_PushMatrix();
            
			// Resets the scissor to the full device so GUI is not clipped to the last camera's
			// rectangle.
			bb_graphics.g_SetScissor(0, 0, bb_graphics.g_DeviceWidth(), bb_graphics.g_DeviceHeight());
            gui.p_Render();

            bb_graphics.g_PopMatrix();
        }

        // Renderizado de un popup sobre la escena.
        if( m__showPopup ) {
            bb_graphics.g_PushMatrix();
            // The dimming and the popup cover the whole device, not the last camera's rectangle.
            bb_graphics.g_SetScissor(0, 0, bb_graphics.g_DeviceWidth(), bb_graphics.g_DeviceHeight());

            bb_graphics.g_SetAlpha( m__currentPopup.p_GetBackgroundAlpha() );
            bb_graphics.g_SetColor( 0.0f, 0.0f, 0.0f );
            // Dims everything under the popup with a black rectangle, three device widths wide and
            // the device height divided by the current y scale tall.
            bb_graphics.g_DrawRect( 0, 0, bb_graphics.g_DeviceWidth() * 3, bb_graphics.g_DeviceHeight() / bb_graphics.g_GetMatrix()[3] );
            // Restores white and full alpha so the popup itself draws unaffected.
            bb_graphics.g_SetColor( 255.0f, 255.0f, 255.0f );
            bb_graphics.g_SetAlpha( 1.0f );

            m__currentPopup.p_Render();

            bb_graphics.g_PopMatrix();
        }
		
		return 0;
	}
	
    // Indica el color de barrido de pantalla.
    c_lpColor m__clsColor = c_lpColor.m_Black();
    // Instancia del SceneMngr
    static c_lpSceneMngr m__instance;

    public static c_lpSceneMngr m_GetInstance() {
        return m__instance;
    }

    // Identificador de la última escena. Si para la nueva escena el identificador es igual entonces no se free'a la memoria
    int m__lastSceneId = 0;

    // Cambia a la escena indicada.
    public final void p_SetScene(int id) {
        // Libera la memoria si la escena es distinta a la anterior.
        if (m__lastSceneId!=id){
            // Resources are freed only when the id changes; setting the same scene again keeps
            // them. Since m__lastSceneId starts at 0, a first p_SetScene(0) frees nothing.
            bb_lpresources.g_lpFreeMemory();
        }

        m__lastSceneId = id;
        
        // Cambia el estado del manager a ENTER.
        m__loadingState = bb_lpscenemngr.g_LONENTERLOADING;

        // Resets the fade to 0→1 before the new scene's loading screen shows.
        m__loadingTween.p_SetValues(0.0f, 1.0f);
        m__loadingTween.p_Start();
        // Se obtiene la escene de la implementación hecha por el usuario.
        m__currentScene = p_GetScene(id);
        // Creo una cámara por defecto.
        c_lpCamera defaultcamera = new c_lpCamera().m_lpCamera_new( 0, 0, bb_graphics.g_DeviceWidth(), bb_graphics.g_DeviceHeight(), 0, 0, bb_graphics.g_DeviceWidth(), bb_graphics.g_DeviceHeight() );

        m__currentCamera = defaultcamera;

        // The scene's p_Create runs before the camera check, so cameras it adds replace the
        // default.
        m__currentScene.p_Create();
        
        // En el caso de que la camara no sea agregada por el usuario se define la camara por defecto asociandola a la escena.
        if( m__currentScene.p_GetCameras().p_Length2() <= 0 ) {
            m__currentScene.p_AddCamera( defaultcamera );
        }
        // As in p_OnCreate, an AutoCreate scene gets its children and GUI created.
        if (m__currentScene.p_AutoCreate()) this.p_PostCreate();
    }

    public final void p_SetPopup(c_lpPopup popup) {
        m__currentPopup = popup;
    }

    public final void p_ShowPopup(c_lpPopup popup) {
        // Passing null shows the popup set previously.
        if (popup != null) {
            p_SetPopup(popup);
        }
        m__showPopup = true;
    }

    public final void p_HidePopup() {
        m__showPopup = false;
    }
}
