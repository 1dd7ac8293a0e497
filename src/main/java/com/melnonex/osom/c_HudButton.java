/*
 * Clickable image button. Each update tests a new left click against its rectangle, plays its
 * sound when it is not muted and sound is on, then calls the p_OnClick2 hook and the listener.
 * Rendering draws the image, then centres the optional text over it, shifted by the padding.
 */
package com.melnonex.osom;

// Image button with optional centred text; a click plays its sound and tells the listener.
class c_HudButton extends c_lpImage{
	c_Sound m_sound=null;
	c_AngelFont m_font=null;
	String m_text="";
	int m_id=0;
	int m_leftPadding=0;
	int m_topPadding=0;
	c_iHudButton m_listener=null;
	boolean m_muted=false;
	public final c_HudButton m_HudButton_new(String t_img,String t_sound){
		// The position starts at 0,0 and is set after construction.
		this.m_lpImage_new(t_img,(new c_Vector2()).m_Vector2_new(0.0f,0.0f));
		this.m_sound=bb_lpresources.g_lpLoadSound(t_sound);
		return this;
	}
	public final c_HudButton m_HudButton_new2(String t_img,c_AngelFont t_font,String t_text,String t_sound,int t_leftPadding,int t_topPadding){
		this.m_HudButton_new(t_img,t_sound);
		this.m_font=t_font;
		this.m_text=t_text;
		this.m_leftPadding=t_leftPadding;
		this.m_topPadding=t_topPadding;
		return this;
	}
	/**
	 * Leaves the image and sound unset.
	 */
	public final c_HudButton m_HudButton_new3(){
		return this;
	}
	public void p_OnClick2(){
	}
	@Override
	public final void p_Update(int t_delta){
		// Mouse coordinates are divided by the viewport scale to match m_Position's units: mouse x
		// 400 with g_vpx 2 is tested as 200.
		if(bb_input.g_MouseHit(0)!=0 && m_Position.p_IsPointInside2(bb_input.g_MouseX()/bb_.g_vpx,bb_input.g_MouseY()/bb_.g_vpy)){
			if(!m_muted && bb_.g_soundOn){
				bb_audio.g_PlaySound(m_sound,0,0);
			}
			// The subclass hook runs before the listener.
			this.p_OnClick2();
			if(m_listener!=null){
				m_listener.p_OnClick(this);
			}
		}
	}
	@Override
	public final void p_Render(){
		super.p_Render();
		if(m_font!=null){
			// Align 1 centres the text on the button's middle. The text top is placed so one line
			// is centred vertically: height 60 with lineHeight 20 puts it at Y+20.
			m_font.p_DrawText2(m_text,(int)(m_Position.m_X+m_Position.m_Width/2.0f)+m_leftPadding,(int)(m_Position.m_Y+(m_Position.m_Height-m_font.m_lineHeight)/2.0f)+m_topPadding,1);
		}
	}
	public final void p_SetFont(c_AngelFont t_font){
		this.m_font=t_font;
	}
	public final void p_SetText(String t_text){
		this.m_text=t_text;
	}
	public final void p_SetId(int t_id){
		this.m_id=t_id;
	}
	public final int p_GetId(){
		return this.m_id;
	}
	public final void p_SetLeftPadding(int t_padding){
		this.m_leftPadding=t_padding;
	}
	public final void p_SetTopPadding(int t_padding){
		this.m_topPadding=t_padding;
	}
	public final void p_SetListener(c_iHudButton t_listener){
		this.m_listener=t_listener;
	}
	public final void p_SetMuted(boolean t_muted){
		this.m_muted=t_muted;
	}
}
