/*
 * Caches images and sounds in a shared resources singleton, keyed by their load arguments, so
 * repeated load calls with the same arguments return the already loaded object. It also fills the
 * singleton's translation map from a JSON file. Texts must be loaded before any lookup, because
 * the lookup raises an error while the translation map is empty. Freeing discards every cached
 * image and sound and then clears both caches, so the next load call reads from disk again. The
 * popup calls only forward to the scene manager singleton.
 */
package com.melnonex.osom;

class bb_lpresources {
    public static void g_lpResetValues() {
    }

    public static void g_lpLoadToVideoMemory() {
        c_lpResources t_resources = c_lpResources.m_GetInstance();
        c_ValueEnumerator t_values=t_resources.m_images.p_Values().p_ObjectEnumerator();
        while(t_values.p_HasNext()){
            c_Image t_image=t_values.p_NextObject();
            if(t_image!=null){
                // Draws each cached image once at the origin, frame 0, skipping null entries; it
                // needs a graphics context to draw into.
                bb_graphics.g_DrawImage(t_image, 0.0f, 0.0f, 0);
            }
        }
    }

    public static void g_lpLoadTexts(String a_Pathdb) {
        String t_data = bb_app.g_LoadString(a_Pathdb);
        Object t_array = c_JSONData.m_ReadJSON(t_data);
        if (!(t_array instanceof c_JSONArray)) {
            t_array = null;
        }
        // Expects the top-level JSON value to be an array whose items are objects; every key of
        // every object is copied into the translation map with its value.
        c_Enumerator3 t_items = ((c_JSONArray)t_array).m_values.p_ObjectEnumerator();
        while (t_items.p_HasNext()) {
            Object t_object = t_items.p_NextObject();
            if (!(t_object instanceof c_JSONObject)) {
                t_object = null;
            }
            c_KeyEnumerator t_keys = ((c_JSONObject)t_object).m_values.p_Keys().p_ObjectEnumerator();
            while (t_keys.p_HasNext()) {
                String t_name = t_keys.p_NextObject();
                // The value is read with an empty-string default, and it is stored under the same
                // key name later passed to g_lpGetText.
                c_lpResources.m_GetInstance().m_translations.p_Set3(t_name,((c_JSONObject)t_object).p_GetItem2(t_name, ""));
            }
        }
    }

    public static void g_lpFreeMemory() {
        c_lpResources t_resources = c_lpResources.m_GetInstance();
        c_ValueEnumerator t_i=t_resources.m_images.p_Values().p_ObjectEnumerator();
        while(t_i.p_HasNext()){
            c_Image t_image=t_i.p_NextObject();
            if(t_image!=null) {
                // Null entries are skipped, so a failed load cached as null does not stop the
                // loop.
                t_image.p_Discard();
            }
        }
        c_ValueEnumerator2 t_j=t_resources.m_sounds.p_Values().p_ObjectEnumerator();
        while(t_j.p_HasNext()){
            c_Sound t_sound=t_j.p_NextObject();
            if(t_sound!=null){
                t_sound.p_Discard();
            }
        }
        // The maps are cleared after the discard loops so later load calls cannot return an
        // already discarded image or sound.
        t_resources.m_images.p_Clear();
        t_resources.m_sounds.p_Clear();
        return;
    }

    public static c_Image g_lpLoadImage(String a_Path, int a_frameCount, int a_flags) {
        // The key joins the path, frame count and flags as text; for example "a.png", 4 and 2 give
        // "a.png42".
        String t_key=a_Path+String.valueOf(a_frameCount)+String.valueOf(a_flags);
        c_lpResources t_res=c_lpResources.m_GetInstance();
        // Loads only on a cache miss; a hit returns the object stored earlier, shared with every
        // other caller.
        if(!t_res.m_images.p_Contains2(t_key)){
            t_res.m_images.p_Set(t_key,bb_graphics.g_LoadImage(a_Path,a_frameCount,a_flags));
        }
        return t_res.m_images.p_Get2(t_key);
    }

    public static c_Image g_lpLoadImage2(String a_Path, int a_frameWidth, int a_frameHeight, int a_frameCount, int a_flags) {
        String t_key = a_Path + String.valueOf(a_frameCount) + String.valueOf(a_frameWidth) + String.valueOf(a_frameHeight) + String.valueOf(a_frameCount) + String.valueOf(a_flags);
        c_lpResources t_res = c_lpResources.m_GetInstance();
        if(!t_res.m_images.p_Contains2(t_key)) {
            t_res.m_images.p_Set(t_key,bb_graphics.g_LoadImage2(a_Path,a_frameWidth,a_frameHeight,a_frameCount,a_flags));
        }
        return t_res.m_images.p_Get2(t_key);
    }

    public static c_Sound g_lpLoadSound(String a_Path) {
        // Sounds are keyed by path alone, so each path is loaded at most once until the cache is
        // freed.
        String t_key=a_Path;
        c_lpResources t_res=c_lpResources.m_GetInstance();
        if(!t_res.m_sounds.p_Contains2(t_key)){
            t_res.m_sounds.p_Set2(t_key,bb_audio.g_LoadSound(a_Path));
        }
        return t_res.m_sounds.p_Get2(t_key);
    }

    public static String g_lpGetText(String a_key) {
        // Raises an error if the translation map is still empty, which means g_lpLoadTexts has not
        // filled it yet.
        if(c_lpResources.m_GetInstance().m_translations.p_IsEmpty()){
            bb_std_lang.error("Must use lpLoadTexts before use lpGetText");
        }
        return c_lpResources.m_GetInstance().m_translations.p_Get2(a_key);
    }

    public static void g_lpShowPopup(c_lpPopup a_popup) {
        c_lpSceneMngr.m_GetInstance().p_ShowPopup(a_popup);
    }

    public static void g_lpHidePopup() {
        c_lpSceneMngr.m_GetInstance().p_HidePopup();
    }
}
