/*
 * Shows a logo that fades in, stays on screen, fades out and then hands over to the main menu
 * scene. Loading creates and starts a tween from 0 to 1 over 1000. Update steps that tween and
 * drives the SHOW, VISIBLE, HIDE, GONE state machine, and Render uses the tween's value as the
 * drawing alpha.
 */
package com.melnonex.osom;

class c_SplashScene extends c_lpScene
{
	static int m_STATE_GONE;
	static int m_STATE_HIDE;
	static int m_STATE_SHOW;
	static int m_STATE_VISIBLE;
	c_lpTween m_theTween;
	int m_state;
	int m_timer;
	int m_requiredTime;
	c_lpImage m_logo;
	public final c_SplashScene m_SplashScene_new()
	{
		super.m_lpScene_new();
		return this;
	}
	@Override
	public final int p_Loading(int t_delta)
	{
		// Loading must run before Update and Render, because both use this tween.
		this.m_theTween=new c_lpTween().m_lpTween_new(0,0.0f,1.0f,1000.0f,1);
		this.m_theTween.p_Start();
		return 0;
	}
	@Override
	public final void p_Update(int t_delta)
	{
		this.m_theTween.p_Update2();
		int t_state=this.m_state;
		if(t_state==c_SplashScene.m_STATE_SHOW){
			if(!this.m_theTween.p_IsRunning()){
				this.m_state=c_SplashScene.m_STATE_VISIBLE;
			}
		}else{
			if(t_state==c_SplashScene.m_STATE_VISIBLE){
				this.m_timer+=t_delta;
				if(this.m_timer>=this.m_requiredTime){
					// The same tween is reused in reverse, from 1 to 0 over 500, for the fade-out.
					this.m_theTween.p_SetValues(1.0f,0.0f);
					this.m_theTween.p_SetTime(500.0f);
					this.m_theTween.p_Start();
					this.m_state=c_SplashScene.m_STATE_HIDE;
				}
			}else{
				if(t_state==c_SplashScene.m_STATE_HIDE){
					if(!this.m_theTween.p_IsRunning()){
						this.m_state=c_SplashScene.m_STATE_GONE;
					}
				}else{
					if(t_state==c_SplashScene.m_STATE_GONE){
						// The scene change is requested again on every Update that runs while the
						// state is GONE.
						c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_MAINMENU_SCENE);
					}
				}
			}
		}
	}
	@Override
	public final void p_LoadingRender()
	{
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
	}
	@Override
	public final void p_Render()
	{
		bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
		bb_graphics.g_SetAlpha(this.m_theTween.p_GetCurrentValue());
		this.m_logo.p_Render();
	}
	public c_SplashScene()
	{
		super();
		this.m_theTween=null;
		this.m_state=c_SplashScene.m_STATE_SHOW;
		this.m_timer=0;
		// How long the logo stays fully visible, in the same units as delta.
		this.m_requiredTime=1000;
		this.m_logo=new c_lpImage().m_lpImage_new(bb_.g_skin+"splash.png",new c_Vector2().m_Vector2_new(0.0f,0.0f));
	}
}
