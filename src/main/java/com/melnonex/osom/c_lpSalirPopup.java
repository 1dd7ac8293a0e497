/*
 * Shows an exit-confirmation popup with three buttons: close (id 0), continue (id 1) and exit (id
 * 3). p_Create builds the buttons and background and a tween that slides the background from
 * off-screen left to the horizontal centre. Each p_Render advances that tween, places the buttons
 * relative to the background and draws everything scaled from design size to device size.
 * p_OnClick hides the popup for close and continue; exit also stops the music and switches to the
 * level menu scene.
 */
package com.melnonex.osom;

class c_lpSalirPopup extends c_lpPopup implements c_iHudButton{
	//Attributes
	float m_screenWidth;
	float m_screenHeight;
	String m_soundButton;
	c_AngelFont m_font;
	String m_descripcion;
	c_HudButton m_close;
	c_HudButton m_continuar;
	c_HudButton m_salir;
	c_lpImage m_background;
	boolean m_startTween;
	float m_vpx;
	float m_vpy;
	c_lpTween m_theTween;
	
	//Constructors
	public c_lpSalirPopup(){
		super();
		m_screenWidth = 0;
		m_screenHeight = 0;
		m_soundButton = "";
		m_font = null;
		m_descripcion = "";
		m_close = null;
		m_continuar = null;
		m_salir = null;
		m_background = null;
		m_startTween = true;
		m_vpx = 0;
		m_vpy = 0;
		m_theTween = null;
	}
	/**
	 * Sets the design-space width and height that p_Create and p_Render use to centre and scale,
	 * so this constructor, not m_lpSalirPopup_new2, must run before p_Create.
	 */
	public final c_lpSalirPopup m_lpSalirPopup_new(String sound,c_AngelFont fuente,String desc,float width,float height) {
		super.m_lpPopup_new();
		m_screenWidth = width;
		m_screenHeight = height;
		m_soundButton = sound;
		m_font = fuente;
		m_descripcion = desc;
		return this;
	}
	public final c_lpSalirPopup m_lpSalirPopup_new2() {
		super.m_lpPopup_new();
		return this;
	}
	
	//Methods
	@Override
	public final void p_Create(){
		m_close=(new c_HudButton()).m_HudButton_new(bb_.g_skin+"close.png",m_soundButton);
		m_continuar=(new c_HudButton()).m_HudButton_new(bb_.g_skin+"boton_sin_sombra.png",m_soundButton);
		m_salir=(new c_HudButton()).m_HudButton_new(bb_.g_skin+"boton_sin_sombra.png",m_soundButton);
		m_background=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"fondo_popup_compra.png",(new c_Vector2()).m_Vector2_new(0.0f,0.0f));
		m_startTween=true;
		// Starts the background one full width left of x=0, fully hidden, which matches the
		// tween's start value.
		m_background.m_Position.m_X=-m_background.m_Position.m_Width;
		m_background.m_Position.m_Y=m_screenHeight/2.0f-m_background.m_Position.m_Height/2.0f;
		// The close button overlaps the background's top edge by a quarter of its own height.
		m_close.m_Position.m_Y=m_background.m_Position.m_Y-m_close.m_Position.m_Height/4.0f;
		m_close.p_SetId(0);
		m_close.p_SetListener(this);
		// Y values are in design coordinates and are scaled in p_Render by m_vpy.
		m_salir.m_Position.m_Y=630.0f;
		m_salir.p_SetFont(m_font);
		m_salir.p_SetText(bb_lpresources.g_lpGetText("exit"));
		m_salir.p_SetLeftPadding(-30);
		// Chinese and Japanese text gets top padding 5, while every other language gets -5.
		if(lpLanguage.lpGetLanguage().compareTo("zh")==0 || lpLanguage.lpGetLanguage().compareTo("ja")==0){
			m_salir.p_SetTopPadding(5);
		}else{
			m_salir.p_SetTopPadding(-5);
		}
		m_salir.p_SetId(3);
		m_salir.p_SetListener(this);
		m_continuar.m_Position.m_Y=500.0f;
		m_continuar.p_SetFont(m_font);
		m_continuar.p_SetText(bb_lpresources.g_lpGetText("continue"));
		m_continuar.p_SetLeftPadding(-30);
		if(lpLanguage.lpGetLanguage().compareTo("zh")==0 || lpLanguage.lpGetLanguage().compareTo("ja")==0){
			m_continuar.p_SetTopPadding(5);
		}else{
			m_continuar.p_SetTopPadding(-5);
		}
		m_continuar.p_SetId(1);
		m_continuar.p_SetListener(this);
		// Device-to-design ratios; for example, a 1280-wide design on a 1920-wide device gives
		// m_vpx = 1.5.
		m_vpx=bb_graphics.g_DeviceWidth()/m_screenWidth;
		m_vpy=bb_graphics.g_DeviceHeight()/m_screenHeight;
		// Back easing out (1) over 500 ms ends at the centred x; for an 800-wide background on a
		// 1280-wide screen it ends at 240, overshooting slightly first.
		m_theTween=c_lpTween.m_CreateBack(1,-m_background.m_Position.m_Width,m_screenWidth/2.0f-m_background.m_Position.m_Width/2.0f,500.0f);
	}
	
	@Override
	public final void p_Update(int delta){
		bb_asyncevent.g_UpdateAsyncEvents();
		m_close.p_Update(delta);
		m_continuar.p_Update(delta);
		m_salir.p_Update(delta);
	}
	
	@Override
	public final void p_Render(){
		// The tween starts on the first render rather than in p_Create, so the slide is timed from
		// when the popup actually appears. p_Create resets m_startTween.
		if(m_startTween){
			m_theTween.p_Start();
			m_startTween=false;
		}
		m_theTween.p_Update2();
		m_background.m_Position.m_X=m_theTween.p_GetCurrentValue();
		// The close button's right edge sticks out past the background's right edge by a quarter
		// of its width.
		m_close.m_Position.m_X=m_background.m_Position.m_X+m_background.m_Position.m_Width-m_close.m_Position.m_Width+m_close.m_Position.m_Width/4.0f;
		m_salir.m_Position.m_X=m_background.m_Position.m_X+m_background.m_Position.m_Width/2.0f-m_salir.m_Position.m_Width/2.0f;
		m_continuar.m_Position.m_X=m_background.m_Position.m_X+m_background.m_Position.m_Width/2.0f-m_continuar.m_Position.m_Width/2.0f;
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_vpx,m_vpy);
		m_background.p_Render();
		m_close.p_Render();
		m_continuar.p_Render();
		m_salir.p_Render();
		// The text's x follows the tween value plus half the background width, so it stays on the
		// background's centre while sliding.
		m_font.p_DrawMultilineText(m_descripcion,400,(int)(m_theTween.p_GetCurrentValue()+m_background.m_Position.m_Width/2.0f),300,(int)m_screenWidth,1);
		bb_graphics.g_PopMatrix();
	}
	
	@Override
	public final void p_OnClick(c_HudButton button){
		// Ids match those set in p_Create; any other id is ignored.
		int t_1=button.p_GetId();
		if(t_1==0){
			bb_lpresources.g_lpHidePopup();
		}else if(t_1==3){
			c_Nivel.m_StopAllMusic();
			bb_lpresources.g_lpHidePopup();
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
		}else if(t_1==1){
			bb_lpresources.g_lpHidePopup();
		}
	}
}
