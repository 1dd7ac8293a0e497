/*
 * Builds the main menu over several frames. The constructor either requests config (when online,
 * with a Facebook session open and no sync yet) or initializes it locally. p_Loading then creates
 * one asset per call, counting m_loadingSteps down from 5. Until that count reaches 0, rendering
 * shows only the logo and loading text. After that it draws the background, the icon and the three
 * buttons, which p_Update polls and which report clicks to p_OnClick.
 */
package com.melnonex.osom;

class c_MainMenu extends c_lpScene implements c_iHudButton{
    /**
     * Steps remaining in p_Loading. Every field except m_logo is null until its step has run, so
     * p_Render waits for this to reach 0 or below.
     */
    int m_loadingSteps=5;
    c_HudButton m_ajustesButton=null;
    c_lpLoginButton m_buttonLogin=null;
    c_lpImage m_icon=null;
    c_lpImage m_background=null;
    /**
     * Loaded at construction rather than in a step, so p_LoadingRender and the pending-request
     * branch of p_Render can draw it before any step runs.
     */
    c_lpImage m_logo=new c_lpImage().m_lpImage_new(bb_.g_skin+"splash.png",new c_Vector2().m_Vector2_new(0.0f,0.0f));
    c_HudButton m_jugarButton=null;

    public final c_MainMenu m_MainMenu_new(){
        super.m_lpScene_new();
        // When a remote request is made, g_reqFinished is cleared so p_Render keeps drawing the
        // logo and loading text. Otherwise config is initialized locally and the flag is set at
        // once.
        if(NetworkStatus.isOnline() && bb_.g_facebook.IsOpened() && !bb_.g_sincronizado){
            bb_.g_reqFinished=false;
            c_Config.m_Request();
        }else{
            c_Config.m_Init();
            bb_.g_reqFinished=true;
        }
        return this;
    }

    public final void p_Create(){
    }
    public final int p_Loading(int t_delta){
        if(this.m_loadingSteps==5){
            this.m_ajustesButton=new c_HudButton().m_HudButton_new2(bb_.g_skin+"setting.png",bb_.g_font72,"","sounds/generic_button.ogg",-50,-15);
            this.m_ajustesButton.p_SetId(5);
            this.m_ajustesButton.p_SetListener(this);
            // Puts the button 30 units in from the bottom-right of the virtual viewport, using its
            // own size. For example, with a viewport width of 640 and a button width of 100, X =
            // 640 - 30 - 100 = 510.
            this.m_ajustesButton.m_Position.m_X=(bb_.g_VIEWPORTW)-30.0f-this.m_ajustesButton.m_Position.m_Width;
            this.m_ajustesButton.m_Position.m_Y=(bb_.g_VIEWPORTH)-30.0f-this.m_ajustesButton.m_Position.m_Height;
            this.m_ajustesButton.p_SetMuted(!bb_.g_soundOn);
        }else if(this.m_loadingSteps==4){
            // For "zh" and "ja" only the vertical text offset differs (3 instead of -5); the font
            // is the same.
            if(lpLanguage.lpGetLanguage().compareTo("zh")==0 || lpLanguage.lpGetLanguage().compareTo("ja")==0){
                this.m_buttonLogin=new c_lpLoginButton().m_lpLoginButton_new(bb_.g_skin+"boton_fb.png",bb_.g_font72,bb_lpresources.g_lpGetText("connect"),"sounds/generic_button.ogg",-30,3);
            }else{
                this.m_buttonLogin=new c_lpLoginButton().m_lpLoginButton_new(bb_.g_skin+"boton_fb.png",bb_.g_font72,bb_lpresources.g_lpGetText("connect"),"sounds/generic_button.ogg",-30,-5);
            }
            this.m_buttonLogin.p_SetId(4);
            this.m_buttonLogin.m_Position.m_X=45.0f;
            this.m_buttonLogin.m_Position.m_Y=600.0f;
            this.m_buttonLogin.p_SetListener(this);
            this.m_buttonLogin.p_SetMuted(!bb_.g_soundOn);
        }else if(this.m_loadingSteps==3){
            this.m_icon=new c_lpImage().m_lpImage_new(bb_.g_skin+"icon.png",new c_Vector2().m_Vector2_new(200.0f,75.0f));
        }else if(this.m_loadingSteps==2){
            this.m_background=new c_lpImage().m_lpImage_new(bb_.g_skin+"fondo.png",new c_Vector2().m_Vector2_new(0.0f,0.0f));
        }else if(this.m_loadingSteps==1){
            // Unlike the exact compareTo checks in the other steps, indexOf matches any language
            // string that contains "zh" or "ja".
            if(lpLanguage.lpGetLanguage().indexOf("zh")!=-1 || lpLanguage.lpGetLanguage().indexOf("ja")!=-1){
                this.m_jugarButton=new c_HudButton().m_HudButton_new2(bb_.g_skin+"boton.png",bb_.g_font72,bb_lpresources.g_lpGetText("play"),"sounds/generic_button.ogg",-50,4);
            }else{
                this.m_jugarButton=new c_HudButton().m_HudButton_new2(bb_.g_skin+"boton.png",bb_.g_font72,bb_lpresources.g_lpGetText("play"),"sounds/generic_button.ogg",-50,-7);
            }
            this.m_jugarButton.p_SetId(1);
            this.m_jugarButton.p_SetMuted(!bb_.g_soundOn);
            this.m_jugarButton.p_SetListener(this);
            this.m_jugarButton.m_Position.m_X=45.0f;
            this.m_jugarButton.m_Position.m_Y=450.0f;
            // Menu music starts in the last step, and only when music is enabled.
            if(bb_.g_musicOn){
                bb_audio.g_PlayMusic(bb_sounds.g_MENUSOUND,1);
            }
        }
        // The new count is returned, so the call that builds the play button returns 0.
        this.m_loadingSteps-=1;
        return this.m_loadingSteps;
    }
    public final void p_LoadingRender(){
        bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
        this.m_logo.p_Render();
        bb_.g_font92.p_DrawText2(bb_lpresources.g_lpGetText("loading"),(int)((bb_.g_VIEWPORTW)/2.0f),750,1);
    }
    /**
     * Calls all three buttons directly, so it assumes every loading step has already run.
     */
    public final void p_Update(int t_delta){
        this.m_jugarButton.p_Update(t_delta);
        this.m_buttonLogin.p_Update(t_delta);
        this.m_ajustesButton.p_Update(t_delta);
        if(bb_input.g_KeyHit(27)!=0){
            bb_std_lang.error("");
        }
        bb_asyncevent.g_UpdateAsyncEvents();
    }
    public final void p_OnClick(c_HudButton t_button){
        int t_1=t_button.p_GetId();
        // Ids: 1 (play) opens the level menu, 4 toggles the Facebook session, and 5 opens
        // settings.
        if(t_1==1){
            c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_LEVELMENU_SCENE);
        }else if(t_1==4){
            if(bb_.g_facebook.IsOpened()){
                bb_.g_facebook.Logout();
            }else{
                // Logs in with the "publish_actions" permission.
                bb_.g_facebook.Login("publish_actions");
            }
        }else if(t_1==5){
            c_lpSceneMngr.m_GetInstance().p_SetScene(bb_.g_AJUSTES_SCENE);
        }
    }
    public final void p_Render(){
        // PushMatrix/PopMatrix keep this viewport scale, which also applies to super.p_Render,
        // from carrying past this call.
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Scale(bb_.g_vpx,bb_.g_vpy);
        // While the request is pending and unsynced, the logo and loading text are drawn first.
        // Once loading is done, the background is drawn over them.
        if(!bb_.g_reqFinished && !bb_.g_sincronizado){
            this.m_logo.p_Render();
            bb_.g_font92.p_DrawText2(bb_lpresources.g_lpGetText("loading"),(int)((bb_.g_VIEWPORTW)/2.0f),750,1);
        }
        if(this.m_loadingSteps<=0){
            this.m_background.p_Render();
            this.m_icon.p_Render();
            this.m_jugarButton.p_Render();
            // The login button is hidden only when a session is open and Me() returns a non-null
            // value.
            if(!bb_.g_facebook.IsOpened() || bb_.g_facebook.Me()==null){
                this.m_buttonLogin.p_Render();
            }
            this.m_ajustesButton.p_Render();
        }
        super.p_Render();
        bb_graphics.g_PopMatrix();
    }
}
