/*
 * Base for popups: subclasses supply create, update and render, and this class keeps a background
 * alpha that defaults to 0.5.
 */
package com.melnonex.osom;

abstract class c_lpPopup implements c_iDrawable{
	float m_backgroundAlpha=0.5f;
	public abstract void p_Create();
	public abstract void p_Update(int t_delta);
	public abstract void p_Render();
	public final float p_GetBackgroundAlpha(){
		return m_backgroundAlpha;
	}
	public final c_lpPopup m_lpPopup_new(){
		return this;
	}
	public final void p_SetBackgroundAlpha(float t_v){
		m_backgroundAlpha=t_v;
	}
}
