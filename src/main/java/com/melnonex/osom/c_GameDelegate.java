/*
 * Installs one graphics device in both bb_graphics slots, plus the audio and input devices, and
 * only then calls p_OnCreate, so the app's create code can load resources. Each render is
 * bracketed by the device's BeginRender and EndRender, with drawing state reset in between. Key
 * and mouse events go straight to the input device.
 */
package com.melnonex.osom;

/**
 * Joins the host to the app: creates the devices on start and passes each host call on to
 * bb_app.g__app.
 */
class c_GameDelegate extends BBGameDelegate{
	gxtkGraphics m__graphics;
	gxtkAudio m__audio;
	BBInputDevice m__input;
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	@Override
	public void StartGame(){
		m__graphics=new gxtkGraphics();
		bb_graphics.g_device=m__graphics;
		bb_graphics.g_renderDevice=m__graphics;
		m__audio=new gxtkAudio();
		bb_audio.g_SetAudioDevice(m__audio);
		m__input=new BBInputDevice();
		bb_input.g_device=m__input;
		bb_app.g__app.p_OnCreate();
	}
	@Override
	public void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	@Override
	public void ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	// Hits are counted from one update to the next, so they are cleared after each update.
	@Override
	public void UpdateGame(){
		bb_app.g__app.p_OnUpdate();
		m__input.EndUpdate();
	}
	@Override
	public void RenderGame(){
		m__graphics.BeginRender();
		// Resets matrix, colour and alpha so nothing from the previous frame carries over.
		bb_graphics.g_BeginRender();
		bb_app.g__app.p_OnRender();
		m__graphics.EndRender();
	}
	@Override
	public void KeyEvent(int t_event,int t_key){
		m__input.KeyEvent(t_event,t_key);
	}
	@Override
	public void MouseEvent(int t_event,int t_button,float t_x,float t_y){
		m__input.MouseEvent(t_event,t_button,t_x,t_y);
	}
	@Override
	public void BackGame(){
		bb_app.g__app.p_OnBack();
	}
}
