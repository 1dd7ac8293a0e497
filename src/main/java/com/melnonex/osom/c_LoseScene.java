/*
 * Shows the lose screen, with a background image and one retry button, both built in p_Create,
 * drawn in p_Render and polled in p_Update. A click outside the button, or key code 27, calls
 * p_Skip to go to the level menu scene. Clicking the button reaches p_OnClick, where id 1 goes to
 * the objective scene.
 */
package com.melnonex.osom;

class c_LoseScene extends c_lpScene implements c_iHudButton{
    c_lpImage m_background=null;
    c_HudButton m_retry=null;

    public final c_LoseScene m_LoseScene_new(){
        super.m_lpScene_new();
        return this;
    }
    public final void p_Create(){
        this.m_background=new c_lpImage().m_lpImage_new(bb_.g_skin+"fondo_lose.png",new c_Vector2().m_Vector2_new(0.0f,0.0f));
        // For "zh" and "ja" the label uses the smaller font72 and a text offset of 10 instead of
        // -15.
        if(lpLanguage.lpGetLanguage().compareTo("zh")==0 || lpLanguage.lpGetLanguage().compareTo("ja")==0){
            this.m_retry=new c_HudButton().m_HudButton_new2(bb_.g_skin+"boton.png",bb_.g_font72,bb_lpresources.g_lpGetText("replay"),"sounds/generic_button.ogg",-50,10);
        }else{
            this.m_retry=new c_HudButton().m_HudButton_new2(bb_.g_skin+"boton.png",bb_.g_font92,bb_lpresources.g_lpGetText("replay"),"sounds/generic_button.ogg",-50,-15);
        }
        this.m_retry.p_SetId(1);
        this.m_retry.p_SetListener(this);
        this.m_retry.m_Position.m_X=45.0f;
        this.m_retry.m_Position.m_Y=780.0f;
        this.m_retry.p_SetMuted(!bb_.g_soundOn);
        // Fail music starts only if music is enabled and channel 8 reports state 0 or -1.
        if((bb_audio.g_ChannelState(8)==0 || -1==bb_audio.g_ChannelState(8)) && bb_.g_musicOn){
            bb_audio.g_SetMusicVolume(1.0f);
            bb_audio.g_PlayMusic("sounds/"+"fail2"+".ogg",0);
        }
        super.p_Create();
    }
    public final void p_Skip(){
        c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
    }
    public final void p_Update(int t_delta){
        // Mouse coordinates are divided by the viewport scale so they match the unscaled space of
        // m_Position. Clicks on the button itself are excluded, so they reach the button instead
        // of skipping.
        if(bb_input.g_MouseHit(0)!=0 && !this.m_retry.m_Position.p_IsPointInside2(bb_input.g_MouseX()/bb_.g_vpx,bb_input.g_MouseY()/bb_.g_vpy)){
            this.p_Skip();
        }
        if(bb_input.g_KeyHit(27)!=0){
            this.p_Skip();
        }
        this.m_retry.p_Update(t_delta);
    }
    public final void p_LoadingRender(){
        bb_graphics.g_Cls(255.0f,255.0f,255.0f);
    }
    public final void p_Render(){
        bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
        this.m_background.p_Render();
        this.m_retry.p_Render();
    }

    public final void p_OnClick(c_HudButton t_boton){
        if(t_boton.p_GetId()==1){
            c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_OBJETIVO_SCENE);
        }
    }
}
