/*
 * Shows a background, centred credit headings and names, and one exit button. p_Create must run
 * before p_Update or p_Render because it builds the image, button and popup. Escape leads to the
 * main menu scene, and the button leads to the settings scene.
 */
package com.melnonex.osom;

class c_Credits extends c_lpScene implements c_iHudButton
{
	public final c_Credits m_Credits_new(){
		super.m_lpScene_new();
		return this;
	}
	c_lpImage m_img;
	c_HudButton m_btnSalir;
	public final void p_Create(){
		m_img=(new c_lpImage()).m_lpImage_new((bb_.g_skin+"fondo.png"),(new c_Vector2()).m_Vector2_new(0.0f,0.0f));
		// The last constructor argument is -1 for Chinese and Japanese and -5 for other languages;
		// nothing else differs.
		if(lpLanguage.lpGetLanguage().compareTo("zh")==0 || lpLanguage.lpGetLanguage().compareTo("ja")==0){
			m_btnSalir=(new c_HudButton()).m_HudButton_new2((bb_.g_skin+"btnSalir.png"),bb_.g_font32,bb_lpresources.g_lpGetText("exit"),"sounds/generic_button.ogg",0,-1);
		}else{
			m_btnSalir=(new c_HudButton()).m_HudButton_new2((bb_.g_skin+"btnSalir.png"),bb_.g_font32,bb_lpresources.g_lpGetText("exit"),"sounds/generic_button.ogg",0,-5);	
		}
		// p_OnClick checks for id 3 to recognise this button.
		m_btnSalir.p_SetId(3);
		m_btnSalir.p_SetListener(this);
		m_btnSalir.m_Position.m_X=40.0f;
		// The button sits 90 units above the bottom of the virtual viewport, and rendering scales
		// it by bb_.g_vpx and bb_.g_vpy.
		m_btnSalir.m_Position.m_Y=bb_.g_VIEWPORTH-90.0f;
		// The mute state follows the global sound setting only when the scene is created.
		m_btnSalir.p_SetMuted(!bb_.g_soundOn);
		// The popup is static, so each p_Create replaces the one shared by all instances.
		m_popupSalir=(new c_lpSalirPopup()).m_lpSalirPopup_new("sounds/generic_button.ogg",bb_.g_font62,"¿Estás segur@ que desea salir?",bb_.g_VIEWPORTW,bb_.g_VIEWPORTH);
		m_popupSalir.p_SetBackgroundAlpha(0.2f);
	}
	public final void p_Update(int t_deltaUpdate){
		// Key 27 (Escape) jumps straight to the main menu, bypassing the button.
		if(bb_input.g_KeyHit(27)!=0){
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_MAINMENU_SCENE);
		}
		m_btnSalir.p_Update(t_deltaUpdate);
	}
	static c_lpSalirPopup m_popupSalir;
	public final void p_Render(){
		// The push/pop pair keeps the viewport scale from affecting later drawing.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
		m_img.p_Render();
		m_btnSalir.p_Render();
		// Each line is centred on half the viewport width at a fixed y. Headings come from text
		// keys and names are fixed strings.
		bb_.g_font72.p_DrawText2(bb_lpresources.g_lpGetText("credits"),(int)(bb_.g_VIEWPORTW/2.0f),50,1);
		bb_.g_font72.p_DrawText2(bb_lpresources.g_lpGetText("production"),(int)(bb_.g_VIEWPORTW/2.0f),170,1);
		bb_.g_font72.p_DrawText2("Alex Rivera",(int)(bb_.g_VIEWPORTW/2.0f),240,1);
		bb_.g_font72.p_DrawText2(bb_lpresources.g_lpGetText("development"),(int)(bb_.g_VIEWPORTW/2.0f),340,1);
		bb_.g_font72.p_DrawText2("Alex Rivera",(int)(bb_.g_VIEWPORTW/2.0f),410,1);
		bb_.g_font72.p_DrawText2("Sam Torres",(int)(bb_.g_VIEWPORTW/2.0f),480,1);
		bb_.g_font72.p_DrawText2(bb_lpresources.g_lpGetText("design"),(int)(bb_.g_VIEWPORTW/2.0f),580,1);
		bb_.g_font72.p_DrawText2("Jordan Reyes",(int)(bb_.g_VIEWPORTW/2.0f),650,1);
		bb_.g_font72.p_DrawText2(bb_lpresources.g_lpGetText("special_thanks"),(int)(bb_.g_VIEWPORTW/2.0f),750,1);
		bb_.g_font72.p_DrawText2("Lumen",(int)(bb_.g_VIEWPORTW/2.0f),820,1);
		bb_graphics.g_PopMatrix();
	}
	public final void p_OnClick(c_HudButton t_button){
		if(t_button.p_GetId()==3){
			c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_AJUSTES_SCENE);
		}
	}
}
