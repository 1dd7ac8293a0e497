/*
 * Button whose image switches between an enabled and a disabled picture; each click, through
 * p_OnClick2, flips the state.
 */
package com.melnonex.osom;

class c_ToggleButton extends c_HudButton {
    c_Image m_eimage = null;
    c_Image m_dimage = null;
    boolean m_enabled = true;

    public final c_ToggleButton m_ToggleButton_new(String t_enImage, String t_disImage, String t_sound) {
        super.m_HudButton_new(t_enImage, t_sound);
        // The image the parent loaded becomes the enabled picture.
        this.m_eimage = this.m__img;
        this.m_dimage = bb_lpresources.g_lpLoadImage(t_disImage, 1, c_Image.m_DefaultFlags);
        return this;
    }

    /**
     * m_eimage and m_dimage stay null here, so p_SetEnable would set m__img to null.
     */
    public final c_ToggleButton m_ToggleButton_new2() {
        super.m_HudButton_new3();
        return this;
    }

    /**
     * Returns false on both paths; read the state with p_IsEnabled.
     */
    public final boolean p_SetEnable(boolean t_enabled) {
        this.m_enabled = t_enabled;
        if (this.m_enabled) {
            this.m__img = this.m_eimage;
            return false;
        }
        this.m__img = this.m_dimage;
        return false;
    }

    public final boolean p_IsEnabled() {
        return this.m_enabled;
    }

    public final void p_Toggle() {
        p_SetEnable(!p_IsEnabled());
    }

    @Override
    public final void p_OnClick2() {
        p_Toggle();
    }
}
