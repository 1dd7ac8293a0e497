package com.melnonex.osom;

/**
 * Base scene holding cameras, children and GUI. Subclasses override Create, Loading, LoadingRender
 * and Suspend.
 */
class c_lpScene implements c_iDrawable {    
    public c_lpScene() {
    }

    // Lista de camaras
    c_Stack2 m__cameras = new c_Stack2().m_Stack_new();
    public final c_Stack2 p_GetCameras() {
        return m__cameras;
    }
    public final void p_AddCamera(c_lpCamera c) {
        m__cameras.p_Push4(c);
    }

    // Indica al manager de escenas que debe crear los hijos y el GUI al iniciar.
    boolean m__autocreate = false;
    public final boolean p_AutoCreate() {
        return m__autocreate;
    }

    @Override
    public void p_Create() {
    }

    public final c_lpScene m_lpScene_new() {
        return this;
    }

    public void p_Suspend() {
    	
    }

    /**
     * The manager stores this return value as the loading state, and a value of 0 or less ends
     * loading. The base returns 0, so a scene with no loading work finishes after one update.
     */
    public int p_Loading(int delta) {
        return 0;
    }

    public void p_LoadingRender() {

    }

    public final int p_Back() {
        return 0;
    }
	
    // Variable para gestionar el estado actual de la carga de la escena.
    int m__loadingState = 1;
    public final void p_SetLoadingState(int l) {
        m__loadingState = l;
    }
    public final int p_GetLoadingState() {
        return m__loadingState;
    }

    boolean m__pause = false;    // Pausa la actualización de la escena.
    boolean m__pausegui = false; // Pausa la actualización del GUI de la escena.

    // Colección de Hijos
    c_List m__children = new c_List().m_List_new();
    public final c_List p_GetChildren() {
        return m__children;
    }

    // Colección del GUI
    c_List m__gui = new c_List().m_List_new();
    public final c_List p_GetGui() {
        return m__gui;
    }

    @Override
    public void p_Update(int delta) {
        // Children and GUI pause independently. p_Render ignores both flags, so a paused scene
        // still draws.
        if (!m__pause) {
            c_Enumerator enuActualizarChildren = m__children.p_ObjectEnumerator();
            while (enuActualizarChildren.p_HasNext()) {
            	c_iDrawable layer = enuActualizarChildren.p_NextObject();
            	layer.p_Update( delta );
            }
        }

        if (!m__pausegui){
            c_Enumerator enuActualizarGUI = m__gui.p_ObjectEnumerator();
            while (enuActualizarGUI.p_HasNext()) {
            	c_iDrawable gui = enuActualizarGUI.p_NextObject();
            	gui.p_Update( delta );
            }
        }
    }

    @Override
    public void p_Render() {

        // GUI is not drawn here; the manager draws it after all camera passes, unclipped.
        c_Enumerator enuRenderLayer = m__children.p_ObjectEnumerator();
        while (enuRenderLayer.p_HasNext()) {
        	c_iDrawable layer = enuRenderLayer.p_NextObject();
        	layer.p_Render();
        }
        
    }
}
