/*
 * Lose popup that slides a panel in from the left, counts down before switching to the lose scene,
 * and offers exit or help buttons. p_Create builds the buttons, background and tween; p_Render
 * starts the tween on its first call and repositions every element from its current value each
 * frame; p_Update runs the countdown only after the tween stops. The shared static counters drive
 * the two check marks and the progress labels. Clicks arrive through p_OnClick because the popup
 * registers itself as each button's listener.
 */
package com.melnonex.osom;

class c_lpLosePopup extends c_lpPopup implements c_iHudButton
{
	String m_soundButton;
	c_AngelFont m_font;
	String m_descripcion;
	String m_url_background;
	int m_idBooster;
	/**
	 * These static counters are read here but never assigned in this class; all instances share
	 * them.
	 */
	static int m_g_pares;
	static int m_g_volteados;
	static int m_g_meta;
	static int m_g_ptje;
	static int m_g_total_time;
	static int m_g_left_time;
	
	int m_segundos;
	
	c_HudButton m_continuar;
	c_HudButton m_salir;
	c_lpImage m_background;
	boolean m_startTween;
	float m_screenWidth,m_screenHeight;
	c_lpMemoricePopup m_popup;
	c_lpImage m_checked;
	c_lpImage m_unchecked;
	float m_vpx;
	float m_vpy;
	c_lpTween m_theTween;
	/**
	 * Countdown budget in milliseconds, starting at 4000, from which m_segundos is derived.
	 */
	float m_contador_ms;
	public c_lpLosePopup() {
		m_screenWidth=0.0f;
		m_screenHeight=0.0f;
		m_soundButton="";
		m_font = null;
		m_descripcion = "";
		m_url_background = "";
		m_idBooster = 0;
		m_segundos = 4;
		m_continuar = null;
		m_salir = null;
		m_background = null;
		m_startTween=true;
		m_popup=null;
		m_checked=(new c_lpImage()).m_lpImage_new(bb_.g_skin + "checked.png",(new c_Vector2()).m_Vector2_new(0.0f,0.0f));
		m_unchecked=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"unchecked.png",(new c_Vector2()).m_Vector2_new(0.0f,0.0f));
		m_vpx=0;
		m_vpy=0;
		m_theTween=null;
		m_contador_ms=4*1000;
	}
	public final c_lpLosePopup m_lpLosePopup_new(String sound,c_AngelFont fuente,String desc,String urlFondo, int idbooster,float width,float height){
		super.m_lpPopup_new();
		this.m_screenWidth=width;
		this.m_screenHeight=height;
		this.m_soundButton=sound;
		this.m_font=fuente;
		this.m_descripcion=desc;
		this.m_url_background=urlFondo;
		this.m_idBooster=idbooster;
		return this;
	}
	public final c_lpLosePopup m_lpLosePopup_new2(){
		super.m_lpPopup_new();
		return this;
	}
	public final void p_SetDescripcion(String desc){
		m_descripcion=desc;
	}
	@Override
	public final void p_Create(){
		m_segundos=4;
		m_continuar=(new c_HudButton()).m_HudButton_new(bb_.g_skin + "btnHelpMe_.png",m_soundButton);
		m_salir=(new c_HudButton()).m_HudButton_new(bb_.g_skin + "btnPopup.png",m_soundButton);
		m_background=(new c_lpImage()).m_lpImage_new(bb_.g_skin+m_url_background,(new c_Vector2()).m_Vector2_new(0.0f,0.0f));
		m_startTween=true;
		m_popup=(new c_lpMemoricePopup()).m_lpMemoricePopup_new(m_idBooster,bb_.g_VIEWPORTW,bb_.g_VIEWPORTH,"sounds/generic_button.ogg",bb_.g_font62);
		// The background starts one full width left of the screen so the tween can slide it in.
		m_background.m_Position.m_X=-m_background.m_Position.m_Width;
		m_background.m_Position.m_Y=(m_screenHeight/2.0f)-(m_background.m_Position.m_Height/2.0f);
		m_checked.m_Position.m_Y=635.0f;
		m_unchecked.m_Position.m_Y=635.0f;
		m_salir.m_Position.m_Y=470.0f;
		m_salir.p_SetFont(bb_.g_font52);
		m_salir.p_SetText(bb_lpresources.g_lpGetText("exit"));
		m_salir.p_SetTopPadding(-12);
		m_salir.p_SetId(1);
		m_salir.p_SetListener(this);
		m_continuar.m_Position.m_Y=450.0f;
		m_continuar.p_SetFont(bb_.g_font52);
		if(lpLanguage.lpGetLanguage().indexOf("ja")!=-1){
			m_continuar.p_SetFont(bb_.g_font42);
		}
		m_continuar.p_SetText(bb_lpresources.g_lpGetText("help_me"));
		m_continuar.p_SetTopPadding(-10);
		m_continuar.p_SetId(2);
		m_continuar.p_SetListener(this);
		// Needs the non-zero width and height passed to m_lpLosePopup_new; a 1080-wide device with
		// a 720 virtual width gives a scale of 1.5.
		m_vpx=bb_graphics.g_DeviceWidth()/m_screenWidth;
		m_vpy=bb_graphics.g_DeviceHeight()/m_screenHeight;
		// The tween runs from minus the background width to a centered X: screen width 720 and
		// background width 600 give -600 to 60.
		m_theTween=c_lpTween.m_CreateBack(1,-m_background.m_Position.m_Width,(m_screenWidth/2.0f)-(m_background.m_Position.m_Width/2.0f),500);
	}
	@Override
	public final void p_Update(int delta){
		bb_asyncevent.g_UpdateAsyncEvents();
		m_continuar.p_Update(delta);
		m_salir.p_Update(delta);
		// the countdown only runs once the slide-in tween has finished
		if(!m_theTween.p_IsRunning()){
			if(m_segundos>=0){
				// Seconds are computed before the subtraction and truncated toward zero, so values
				// from 999 down to -999 ms all give 0; m_segundos only turns -1, ending the
				// countdown, once the counter reaches -1000.
				m_segundos=(int)(m_contador_ms/1000.0f);
				m_contador_ms-=delta;
			}else{
				// Reached only when the countdown has gone negative; it closes the popup and moves
				// to the lose scene.
				bb_lpresources.g_lpHidePopup();
				c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LOSE_SCENE);
			}
		}
	}
	@Override
	public final void p_Render(){
		// The tween starts on the first render, not in p_Create, so the slide begins when the
		// popup is first drawn.
		if(m_startTween){
			m_theTween.p_Start();
			m_startTween=false;
		}
		m_theTween.p_Update2();
		// Each element's X is reset from the tween value every frame, which keeps the 150-unit
		// shift applied further down from piling up.
		m_background.m_Position.m_X=m_theTween.p_GetCurrentValue();
		m_salir.m_Position.m_X=m_theTween.p_GetCurrentValue()+290.0f;
		m_continuar.m_Position.m_X=m_theTween.p_GetCurrentValue()+60.0f;
		m_checked.m_Position.m_X=m_theTween.p_GetCurrentValue()+80.0f;
		m_unchecked.m_Position.m_X=m_theTween.p_GetCurrentValue()+80.0f;
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_vpx,m_vpy);
		m_background.p_Render();
		m_continuar.p_Render();
		if(m_segundos>=0){
			// The countdown is appended to the help button's label; Japanese text gets two spaces
			// instead of four.
			m_continuar.p_SetText(bb_lpresources.g_lpGetText("help_me")+"    "+String.valueOf(m_segundos));
			if(lpLanguage.lpGetLanguage().indexOf("ja")!=-1){
				m_continuar.p_SetText(bb_lpresources.g_lpGetText("help_me")+"  "+String.valueOf(m_segundos));
			}
		}
		// The same check and cross images are drawn twice: first for flipped pairs against total
		// pairs, then shifted right for score against goal.
		if(m_g_volteados>=m_g_pares){
			m_checked.p_Render();
		}else{
			m_unchecked.p_Render();
		}
		m_checked.m_Position.m_X=m_checked.m_Position.m_X+150.0f;
		m_unchecked.m_Position.m_X=m_unchecked.m_Position.m_X+150.0f;
		if(m_g_ptje>=m_g_meta){
			m_checked.p_Render();
		}else{
			m_unchecked.p_Render();
		}
		int booster=m_idBooster;
		// Booster 1 shows one seconds label, booster 3 shows it beside a moves label, and booster
		// 2 shows none.
		if(booster==1){
			bb_.g_font32.p_DrawText2(bb_lpresources.g_lpGetText("5_seconds"),480,400,1);
		}else if(booster==2){
		}else if(booster==3){
			bb_.g_font32.p_DrawText2(bb_lpresources.g_lpGetText("5_seconds"),380,400,1);
			bb_.g_font32.p_DrawText2(bb_lpresources.g_lpGetText("moves"),525,400,1);
		}
		if(lpLanguage.lpGetLanguage().indexOf("ja")!=-1){
			// Font and vertical position of the description depend on the language: Japanese uses
			// the smaller font at 590, Chinese the larger at 590, others the larger at 580.
			bb_.g_font32.p_DrawMultilineText(m_descripcion,300,(int)(m_theTween.p_GetCurrentValue()+(m_background.m_Position.m_Width/2.0f)),590,(int)m_screenWidth,1);
		}else if(lpLanguage.lpGetLanguage().indexOf("zh")!=-1){
			bb_.g_font42.p_DrawMultilineText(m_descripcion,300,(int)(m_theTween.p_GetCurrentValue()+(m_background.m_Position.m_Width/2.0f)),590,(int)m_screenWidth,1);
		}else{
			bb_.g_font42.p_DrawMultilineText(m_descripcion,300,(int)(m_theTween.p_GetCurrentValue()+(m_background.m_Position.m_Width/2.0f)),580,(int)m_screenWidth,1);
		}
		bb_.g_font42.p_DrawMultilineText(String.valueOf(m_g_ptje) + "/" + String.valueOf(m_g_meta),300,(int)(m_theTween.p_GetCurrentValue()+270.0f),630,(int)m_screenWidth,0);
		bb_.g_font42.p_DrawMultilineText(String.valueOf(m_g_volteados) + "/" + String.valueOf(m_g_pares),300,(int)(m_theTween.p_GetCurrentValue()+120.0f),630,(int)m_screenWidth,0);
		bb_graphics.g_PopMatrix();
	}
	@Override
	public final void p_OnClick(c_HudButton button){
		int buttonId=button.p_GetId();
		// Id 1 is the exit button and id 2 the help button, as assigned in p_Create.
		if(buttonId==1){
			bb_lpresources.g_lpHidePopup();
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LOSE_SCENE);
		}else if(buttonId==2){
			// The help popup is configured and rebuilt on each click before being shown over this
			// one.
			m_popup.p_SetBackgroundAlpha(0.2f);
			m_popup.p_Create();
			bb_lpresources.g_lpShowPopup(m_popup);
		}
	}
}
