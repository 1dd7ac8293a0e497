/*
 * Shows a popup with a description that slides its background in from off the left edge to the
 * horizontal centre. A close button rides the background's top-right corner. p_Create must run
 * before p_Render, because it builds the button, the background and the tween that p_Render starts
 * on its first call.
 */
package com.melnonex.osom;

class c_lpAlertaPopup extends c_lpPopup implements c_iHudButton{
	public float m_screenWidth=.0f;
	public float m_screenHeight=.0f;
	public String m_soundButton="";
	public c_AngelFont m_font=null;
	public String m_descripcion="";
	public c_HudButton m_close=null;
	public c_lpImage m_background=null;
	public boolean m_startTween=true;
	public float m_vpx=.0f;
	public float m_vpy=.0f;
	public c_lpTween m_theTween=null;
	public c_lpAlertaPopup m_lpAlertaPopup_new(float t_width,float t_height,String t_sound,c_AngelFont t_fuente,String t_descripcion){
		super.m_lpPopup_new();
		this.m_screenWidth=t_width;
		this.m_screenHeight=t_height;
		this.m_soundButton=t_sound;
		this.m_font=t_fuente;
		this.m_descripcion=t_descripcion;
		return this;
	}
	public c_lpAlertaPopup m_lpAlertaPopup_new2(){
		super.m_lpPopup_new();
		return this;
	}
	public final void p_Create(){
		m_close=(new c_HudButton()).m_HudButton_new(bb_.g_skin+"close.png",m_soundButton);
		m_background=(new c_lpImage()).m_lpImage_new(bb_.g_skin+"fondo_popup_compra.png",(new c_Vector2()).m_Vector2_new(0.0f,0.0f));
		m_startTween=true;
		// The background starts one width off-screen, matching the tween's start value.
		m_background.m_Position.m_X=-m_background.m_Position.m_Width;
		m_background.m_Position.m_Y=m_screenHeight/2.0f-m_background.m_Position.m_Height/2.0f;
		// The close button sits a quarter of its own height above the background's top edge.
		m_close.m_Position.m_Y=m_background.m_Position.m_Y-m_close.m_Position.m_Height/4.0f;
		m_close.p_SetId(0);
		m_close.p_SetListener(this);
		// The scale factors map the given screen size to the device size. m_lpAlertaPopup_new2
		// leaves both sizes at 0.
		m_vpx=bb_graphics.g_DeviceWidth()/m_screenWidth;
		m_vpy=bb_graphics.g_DeviceHeight()/m_screenHeight;
		m_theTween=c_lpTween.m_CreateBack(1,-m_background.m_Position.m_Width,m_screenWidth/2.0f-m_background.m_Position.m_Width/2.0f,500.0f);
	}
	public final void p_Update(int t_delta){
		m_close.p_Update(t_delta);
	}
	public final void p_Render(){
		if(m_startTween){
			m_theTween.p_Start();
			m_startTween=false;
		}
		m_theTween.p_Update2();
		m_background.m_Position.m_X=m_theTween.p_GetCurrentValue();
		// Recomputed each frame so the button follows the sliding background and overhangs its
		// right edge by a quarter of its width.
		m_close.m_Position.m_X=m_background.m_Position.m_X+m_background.m_Position.m_Width-m_close.m_Position.m_Width+m_close.m_Position.m_Width/4.0f;
		// Push and pop keep this scale from affecting whatever is drawn after the popup.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m_vpx,m_vpy);
		m_background.p_Render();
		m_close.p_Render();
		// The text's X is the background's current left edge plus half its width, so it stays
		// centred on the background as it slides.
		m_font.p_DrawMultilineText(m_descripcion,300,(int)(m_theTween.p_GetCurrentValue()+m_background.m_Position.m_Width/2.0f),350,(int)m_screenWidth,1);
		bb_graphics.g_PopMatrix();
	}
	public final void p_OnClick(c_HudButton t_button){
		int t_1=t_button.p_GetId();
		if(t_1==0){
			// Id 0 is the close button set up in p_Create.
			bb_lpresources.g_lpHidePopup();
		}
	}
}
