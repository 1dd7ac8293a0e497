/*
 * Runs a settings scene with sound and music toggles, a ready button and a credits button, all
 * reporting clicks back to this scene by their numeric ids. Create builds the widgets and must run
 * before Update or Render, which call into them without null checks. Each frame Update advances
 * the buttons, checks key code 27 and pumps async events, while Render draws inside a pushed and
 * scaled matrix. Clicks change the shared sound and music flags and the user data, and the ready
 * button saves state and may start a backup before returning to the main menu.
 */
package com.melnonex.osom;

class c_Ajustes extends c_lpScene implements c_iHudButton{
    
    c_lpImage m_background=null;
    static c_lpAlertaPopup m_popup;
    c_ToggleButton m_buttonSonido=null;
    c_ToggleButton m_buttonMusic=null;
    c_HudButton m_buttonListo=null;
    c_HudButton m_creditsButton=null;

    public final c_Ajustes m_Ajustes_new(){
        super.m_lpScene_new();

        // Starts a config request only when the device is online, the social session is open and
        // the shared synced flag is false; the request-finished flag is cleared first.
        if(NetworkStatus.isOnline() && bb_.g_facebook.IsOpened() && !bb_.g_sincronizado) {
            bb_.g_reqFinished=false;
            c_Config.m_Request();

        }

        return this;
    }
    @Override
    public final void p_Create(){
        m_background=new c_lpImage().m_lpImage_new(bb_.g_skin+"fondo.png",new c_Vector2().m_Vector2_new(0.0f,0.0f));
        // The popup is static, so each Create replaces the instance shared by every scene of this
        // class.
        m_popup=new c_lpAlertaPopup().m_lpAlertaPopup_new(bb_.g_VIEWPORTW,bb_.g_VIEWPORTH,"sounds/generic_button.ogg",bb_.g_font62,"No tienes conexi\u00f3n a internet. Por favor intenta m\u00e1s tarde.");

        m_popup.p_SetBackgroundAlpha(0.2f);
        m_buttonSonido=new c_ToggleButton().m_ToggleButton_new(bb_.g_skin+"on.png",bb_.g_skin+"off.png","sounds/generic_button.ogg");
        // The toggle's starting state comes from the stored user data, which defaults to on when
        // the key is absent.
        m_buttonSonido.p_SetEnable(bb_.g_userData.p_GetItem5("soundOn", true));
        m_buttonSonido.p_SetId(1);
        m_buttonSonido.m_Position.m_X = 330.0f;
        m_buttonSonido.m_Position.m_Y = 290.0f;
        m_buttonSonido.p_SetListener(this);
        // Muting follows the global sound flag, not the stored value read above, so every button
        // shares one mute state.
        m_buttonSonido.p_SetMuted(!bb_.g_soundOn);

        m_buttonMusic=new c_ToggleButton().m_ToggleButton_new(bb_.g_skin+"on.png",bb_.g_skin+"off.png","sounds/generic_button.ogg");
        m_buttonMusic.p_SetEnable(bb_.g_userData.p_GetItem5("musicOn", true));
        m_buttonMusic.p_SetId(2);
        m_buttonMusic.m_Position.m_X = 330.0f;
        m_buttonMusic.m_Position.m_Y = 170.0f;
        m_buttonMusic.p_SetListener(this);
        m_buttonMusic.p_SetMuted(!bb_.g_soundOn);

        // Chinese and Japanese builds use a different last offset argument for the label; the
        // other arguments are the same.
        if(lpLanguage.lpGetLanguage().compareTo("zh")==0 || lpLanguage.lpGetLanguage().compareTo("ja")==0) {
            m_buttonListo = new c_HudButton().m_HudButton_new2(bb_.g_skin + "boton.png", bb_.g_font72, bb_lpresources.g_lpGetText("ready"), "sounds/generic_button.ogg", -50, 3);
        }else{
            m_buttonListo = new c_HudButton().m_HudButton_new2(bb_.g_skin + "boton.png", bb_.g_font72, bb_lpresources.g_lpGetText("ready"), "sounds/generic_button.ogg", -50, -5);
        }
        m_buttonListo.p_SetId(3);
        // Centers the button horizontally; a viewport width of 640 and a button width of 300 give
        // X = 170.
        m_buttonListo.m_Position.m_X = (bb_.g_VIEWPORTW / 2.0f) - (m_buttonListo.m_Position.m_Width / 2.0f);
        m_buttonListo.m_Position.m_Y = 730.0f;
        m_buttonListo.p_SetListener(this);
        m_buttonListo.p_SetMuted(!bb_.g_soundOn);

        if(lpLanguage.lpGetLanguage().compareTo("zh")==0 || lpLanguage.lpGetLanguage().compareTo("ja")==0) {
            m_creditsButton = new c_HudButton().m_HudButton_new2(bb_.g_skin + "boton.png", bb_.g_font72, bb_lpresources.g_lpGetText("credits"), "sounds/generic_button.ogg", -50, 2);
        }else{
            m_creditsButton = new c_HudButton().m_HudButton_new2(bb_.g_skin + "boton.png", bb_.g_font72, bb_lpresources.g_lpGetText("credits"), "sounds/generic_button.ogg", -50, -7);
        }
        m_creditsButton.p_SetId(4);
        m_creditsButton.p_SetListener(this);
        m_creditsButton.m_Position.m_X = (bb_.g_VIEWPORTW / 2.0f) - (m_creditsButton.m_Position.m_Width / 2.0f);
        m_creditsButton.m_Position.m_Y = 410.0f;
        m_creditsButton.p_SetMuted(!bb_.g_soundOn);
    }

    @Override
    public final void p_Update(int a_delta){

        m_buttonSonido.p_Update(a_delta);
        m_buttonMusic.p_Update(a_delta);
        m_buttonListo.p_Update(a_delta);
        m_creditsButton.p_Update(a_delta);

        // Leaving by key code 27 goes straight to the main menu, without the save and backup done
        // by the ready button.
        if(bb_input.g_KeyHit(27)!=0){
            c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_MAINMENU_SCENE);
        }

        // Async events are pumped every frame so the config request and backup started here can
        // finish while the scene is open.
        bb_asyncevent.g_UpdateAsyncEvents();
    }
    @Override
    public final void p_Render(){
        bb_graphics.g_PushMatrix();
        // Scaling by the viewport factors inside the push and pop lets all positions here be given
        // in viewport units.
        bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);

        m_background.p_Render();
        bb_.g_font72.p_DrawText2(bb_lpresources.g_lpGetText("config"), (int)(bb_.g_VIEWPORTW/2.0f), 30,1);

        // Labels sit at x = 80 on the same rows as their toggles, 170 for music and 290 for sound.
        bb_.g_font72.p_DrawText2(bb_lpresources.g_lpGetText("music"), 80, 170,0);
        bb_.g_font72.p_DrawText2(bb_lpresources.g_lpGetText("sound"), 80, 290,0);

        m_buttonSonido.p_Render();
        m_buttonMusic.p_Render();
        m_buttonListo.p_Render();
        m_creditsButton.p_Render();

        bb_graphics.g_PopMatrix();
    }

    @Override
    public final void p_OnClick(c_HudButton a_b){
        int t_id = a_b.p_GetId();
        if(t_id==1/*botonsonido*/){
            // Toggling updates the global, userData and the buttons in memory. Nothing reaches storage
            // until Ready calls SaveState.
            bb_.g_soundOn=!bb_.g_soundOn;
            bb_.g_userData.p_AddPrim("soundOn", bb_.g_soundOn);
            m_buttonSonido.p_SetMuted(!bb_.g_soundOn);
            m_buttonMusic.p_SetMuted(!bb_.g_soundOn);
            m_buttonListo.p_SetMuted(!bb_.g_soundOn);
            m_creditsButton.p_SetMuted(!bb_.g_soundOn);
        }else if (t_id==2){
            // The music flag only changes here; music is actually stopped when the ready button is
            // pressed with music off.
            bb_.g_musicOn=!bb_.g_musicOn;
            bb_.g_userData.p_AddPrim("musicOn", bb_.g_musicOn);
        }else if(t_id == 3){

            if(!bb_.g_musicOn){
                bb_audio.g_StopMusic();
            }

            // Persists the whole user data as JSON, including any toggles made on this visit,
            // before the optional backup and the scene change.
            bb_app.g_SaveState(bb_.g_userData.p_ToJSONString());
            if(NetworkStatus.isOnline() && bb_.g_facebook.IsOpened()){
                c_Config.m_BackUp();
            }
            c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_MAINMENU_SCENE);
        }else if(t_id==4){
            c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_CREDITS_SCENE);
        }
    }
}
