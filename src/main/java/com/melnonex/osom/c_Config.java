/*
 * Keeps the player's progress in local state and syncs it with a remote server over HTTP.
 * m_Request starts a load: when online with an open g_facebook session it asks the server for the
 * user's data, and the reply arrives in p_OnHttpRequestComplete; otherwise it calls m_Init, which
 * reads local state, fills in defaults and rebuilds bb_.g_userData, bb_.g_points and bb_.g_levels.
 * The completion handler merges the server and local copies, saves the result and, once
 * bb_.g_sincronizado is set, pushes it back through m_BackUp. All state lives in static fields and
 * bb_ globals.
 */
package com.melnonex.osom;

/**
 * The static methods do the work; an instance exists only as the completion listener handed to
 * each c_HttpRequest.
 */
class c_Config implements c_IOnHttpRequestComplete
{
	public final c_Config m_Config_new(){
		return this;
	}
	/**
	 * Shared by m_BackUp and m_Request, and each new send replaces it.
	 */
	static c_HttpRequest m_post_req;
	/**
	 * Sends the saved state to saveprogress as a one-element JSON array of progress and user id,
	 * base64-encoded into a GET query string. The stored state is spliced in raw, so it must
	 * already be valid JSON. With no stored state, a user with an id sends an empty progress
	 * object.
	 */
	public static void m_BackUp(){
		String t_jsonStr="";
		if(bb_app.g_LoadState().length()!=0){
			
			t_jsonStr="[{\"progress\":"+bb_app.g_LoadState()+",\"userid\":\""+bb_.g_facebook.Me().Get("id")+"\"}]";
		}else{
			if(bb_.g_facebook.Me().Get("id").compareTo("")!=0){
				
				t_jsonStr="[{\"progress\":{},\"userid\":\""+bb_.g_facebook.Me().Get("id")+"\"}]";
			}
		}
		bb_std_lang.print(t_jsonStr);
		// The reply goes to a fresh c_Config, so p_OnHttpRequestComplete runs for save replies as
		// well as load replies.
		m_post_req=((new c_HttpRequest()).m_HttpRequest_new2("GET",((("http://"+bb_.g_host+":"+bb_.g_port)+"/saveprogress?data=")+bb_base64.g_EncodeBase642(t_jsonStr,false,false,80)),(new c_Config()).m_Config_new()));
		m_post_req.p_Send();
	}
	static String m_localData;
	/**
	 * Rebuilds bb_.g_userData from local state and writes every default back so later reads find
	 * each key. It copies scores and per-level values into the globals, then saves. Always returns
	 * 0.
	 */
	public static int m_Init(){
		m_localData=bb_app.g_LoadState();
		if(m_localData.compareTo("")!=0){
			c_JSONDataItem t_stored=c_JSONData.m_ReadJSON(m_localData);
			if(!((t_stored)instanceof c_JSONObject)){
				t_stored=null;
			}
			bb_.g_userData=(c_JSONObject)t_stored;
		}else{
			bb_.g_userData=(new c_JSONObject()).m_JSONObject_new();
		}
		// Each line reads a value with a default and stores it again, so a missing musicOn becomes
		// true and a missing clock becomes 0, while existing values are kept.
		bb_.g_userData.p_AddPrim("musicOn",bb_.g_userData.p_GetItem5("musicOn",true));
		bb_.g_userData.p_AddPrim("soundOn",bb_.g_userData.p_GetItem5("soundOn",true));
		bb_.g_userData.p_AddPrim2("clock",bb_.g_userData.p_GetItem3("clock",0));
		bb_.g_userData.p_AddPrim2("moves",bb_.g_userData.p_GetItem3("moves",0));
		bb_.g_musicOn=bb_.g_userData.p_GetItem("musicOn").p_ToBool();
		bb_.g_soundOn=bb_.g_userData.p_GetItem("soundOn").p_ToBool();
		bb_.g_userData.p_AddPrim2("lastPassedLevel",bb_.g_userData.p_GetItem3("lastPassedLevel",bb_.g_NIVEL1_SCENE));
		if(bb_.g_userData.p_GetItem("puntajes")!=null){
			// The nested value is parsed again from its string form to get a c_JSONObject whose
			// names can be enumerated.
			c_JSONDataItem t_puntajes=c_JSONData.m_ReadJSON(bb_.g_userData.p_GetItem("puntajes").p_ToString());
			if(!((t_puntajes)instanceof c_JSONObject)){
				t_puntajes=null;
			}
			c_KeyEnumerator t_keys=((c_JSONObject)t_puntajes).p_Names().p_ObjectEnumerator();
			while(t_keys.p_HasNext()){
				String t_key=t_keys.p_NextObject();
				// Scores are added into the existing bb_.g_points; only the else branch creates a
				// new object.
				bb_.g_points.p_AddPrim2(t_key,((c_JSONObject)t_puntajes).p_GetItem3(t_key,0));
			}
		}else{
			bb_.g_userData.p_AddItem("puntajes",(new c_JSONObject()).m_JSONObject_new());
			bb_.g_points=(new c_JSONObject()).m_JSONObject_new();
		}
		if(bb_.g_userData.p_GetItem("patitas")!=null){
			// The dataType 1 branch reads an object keyed by level, and any other type is read as
			// an array.
			int t_type=c_JSONData.m_ReadJSON(bb_.g_userData.p_GetItem("patitas").p_ToString()).m_dataType;
			if(t_type==1){
				c_JSONDataItem t_patitas=c_JSONData.m_ReadJSON(bb_.g_userData.p_GetItem("patitas").p_ToString());
				if(!((t_patitas)instanceof c_JSONObject)){
					t_patitas=null;
				}
				c_KeyEnumerator t_levelKeys=((c_JSONObject)t_patitas).p_Names().p_ObjectEnumerator();
				while(t_levelKeys.p_HasNext()){
					String t_levelKey=t_levelKeys.p_NextObject();
					bb_.g_levels.p_AddPrim2(t_levelKey,((c_JSONObject)t_patitas).p_GetItem3(t_levelKey,0));
				}
			}else{
				// older saves keep the levels as an array
				c_JSONDataItem t_patitasArray=c_JSONData.m_ReadJSON(bb_.g_userData.p_GetItem("patitas").p_ToString());
				if(!((t_patitasArray)instanceof c_JSONArray)){
					t_patitasArray=null;
				}
				int t_j=0;
				c_Enumerator3 t_items=((c_JSONArray)t_patitasArray).m_values.p_ObjectEnumerator();
				while(t_items.p_HasNext()){
					c_JSONDataItem t_data=t_items.p_NextObject();
					String t_level=t_data.p_ToString();
					bb_std_lang.print(t_level);
					// Entries get the keys "nivel 0", "nivel 1" and so on in array order, so a
					// three-item array fills "nivel 0" to "nivel 2" with the items' string values.
					bb_.g_levels.p_AddPrim4(("nivel "+String.valueOf(t_j)),t_level);
					t_j+=1;
				}
			}
		}else{
			bb_.g_levels=(new c_JSONObject()).m_JSONObject_new();
		}
		// patitas is always replaced by bb_.g_levels, so an array-form save is written back in
		// object form.
		bb_.g_userData.p_AddItem("patitas",bb_.g_levels);
		bb_app.g_SaveState(bb_.g_userData.p_ToJSONString());
		// Local data is pushed to the server here only after a first sync has set
		// bb_.g_sincronizado.
		if(NetworkStatus.isOnline() && bb_.g_facebook.IsOpened() && bb_.g_sincronizado){
			c_Config.m_BackUp();
		}
		return 0;
	}
	static String m_dataString;
	public static void m_Request(){
		if(NetworkStatus.isOnline() && bb_.g_facebook.IsOpened())
		{
			// Concatenating onto "" turns a null id into the text "null", which the next test
			// catches.
			String t_uid=""+ bb_.g_facebook.Me().Get("id");
			if(t_uid.compareTo("null")!=0){
			
				// Only the base64-encoded user id is sent; stored progress is merged when the
				// reply arrives.
				m_post_req=((new c_HttpRequest()).m_HttpRequest_new2("GET",((("http://"+bb_.g_host+":"+bb_.g_port)+"/getprogress?data=")+bb_base64.g_EncodeBase642(t_uid,false,false,80)),(new c_Config()).m_Config_new()));
				m_post_req.p_Send();
			}else
			{
				c_Config.m_Init();
			}
		}else
		{
			c_Config.m_Init();
		}
	}
	/**
	 * A non-200 status only sets bb_.g_reqFinished. A body equal to the base64 encoding of "-1"
	 * skips everything else too. An empty body skips only the merge and still reaches the backup
	 * step.
	 */
	public final void p_OnHttpRequestComplete(c_HttpRequest t_request){
		if(t_request.p_Status()==200){
			c_Config.m_dataString=t_request.p_ResponseText();
			if(c_Config.m_dataString.compareTo(bb_base64.g_EncodeBase642("-1",true,false,80))!=0){
				if(c_Config.m_dataString.compareTo("")!=0){
					// If local levels exist, the two copies are merged; otherwise the server copy
					// replaces bb_.g_userData outright.
					if(bb_.g_levels.m_values.p_Count()!=0){
						// merge the local progress with the one from the server
						c_JSONDataItem t_localData=c_JSONData.m_ReadJSON(bb_app.g_LoadState());
						if(!((t_localData)instanceof c_JSONObject)){
							t_localData=null;
						}
						c_JSONDataItem t_syncData=c_JSONData.m_ReadJSON(bb_base64.g_DecodeBase64(c_Config.m_dataString));
						if(!((t_syncData)instanceof c_JSONObject)){
							t_syncData=null;
						}
						// Clock and moves are summed across both copies but applied only when
						// lastPassedLevel differs. For example, clocks of 30 and 50 with levels 4
						// and 6 store 80, while equal levels keep the current values.
						int t_clock=((c_JSONObject)t_localData).p_GetItem3("clock",0)+((c_JSONObject)t_syncData).p_GetItem3("clock",0);
						int t_moves=((c_JSONObject)t_localData).p_GetItem3("moves",0)+((c_JSONObject)t_syncData).p_GetItem3("moves",0);
						int t_local=((c_JSONObject)t_localData).p_GetItem3("lastPassedLevel",bb_.g_NIVEL1_SCENE);
						int t_sync=((c_JSONObject)t_syncData).p_GetItem3("lastPassedLevel",bb_.g_NIVEL1_SCENE);
						if(t_local!=t_sync){
							bb_.g_userData.p_AddPrim2("moves",t_moves);
							bb_.g_userData.p_AddPrim2("clock",t_clock);
						}
						// The higher lastPassedLevel wins; on a tie both values are the same
						// number.
						if(t_local>=t_sync){
							bb_.g_userData.p_AddPrim2("lastPassedLevel",t_local);
						}else{
							bb_.g_userData.p_AddPrim2("lastPassedLevel",t_sync);
						}
						c_JSONDataItem t_syncPatitas=c_JSONData.m_ReadJSON(((c_JSONObject)t_syncData).p_GetItem("patitas").p_ToString());
						if(!((t_syncPatitas)instanceof c_JSONObject)){
							t_syncPatitas=null;
						}
						c_JSONDataItem t_localPatitas=c_JSONData.m_ReadJSON(((c_JSONObject)t_localData).p_GetItem("patitas").p_ToString());
						if(!((t_localPatitas)instanceof c_JSONObject)){
							t_localPatitas=null;
						}
						c_JSONObject t_levels2=(new c_JSONObject()).m_JSONObject_new();
						// Both maps' keys are taken, as for the scores below, so no level is lost.
						c_KeyEnumerator t_keys=((c_JSONObject)t_syncPatitas).m_values.p_Keys().p_ObjectEnumerator();
						while(t_keys.p_HasNext()){
							String t_key=t_keys.p_NextObject();
							int t_local1=((c_JSONObject)t_localPatitas).p_GetItem3(t_key,0);
							int t_sync2=((c_JSONObject)t_syncPatitas).p_GetItem3(t_key,0);
							// For each level the larger value wins, with the server copy taken on
							// a tie, and a key missing on one side counts as 0. For example,
							// server 2 and local 3 give 3.
							if(t_sync2>=t_local1){
								t_levels2.p_AddPrim2(t_key,t_sync2);
							}else{
								t_levels2.p_AddPrim2(t_key,t_local1);
							}
						}
						// Keys present in both maps are written twice with the same maximum, so
						// the order of the two passes does not change the result.
						c_KeyEnumerator t_keys2=((c_JSONObject)t_localPatitas).m_values.p_Keys().p_ObjectEnumerator();
						while(t_keys2.p_HasNext()){
							String t_key2=t_keys2.p_NextObject();
							int t_local12=((c_JSONObject)t_localPatitas).p_GetItem3(t_key2,0);
							int t_sync3=((c_JSONObject)t_syncPatitas).p_GetItem3(t_key2,0);
							if(t_sync3>=t_local12){
								t_levels2.p_AddPrim2(t_key2,t_sync3);
							}else{
								t_levels2.p_AddPrim2(t_key2,t_local12);
							}
						}
						bb_.g_userData.p_AddItem("patitas",t_levels2);
						c_JSONDataItem t_syncPuntajes=c_JSONData.m_ReadJSON(((c_JSONObject)t_syncData).p_GetItem("puntajes").p_ToString());
						if(!((t_syncPuntajes)instanceof c_JSONObject)){
							t_syncPuntajes=null;
						}
						c_JSONDataItem t_localPuntajes=c_JSONData.m_ReadJSON(((c_JSONObject)t_localData).p_GetItem("puntajes").p_ToString());
						if(!((t_localPuntajes)instanceof c_JSONObject)){
							t_localPuntajes=null;
						}
						c_JSONObject t_puntajes2=(new c_JSONObject()).m_JSONObject_new();
						c_KeyEnumerator t_keys3=((c_JSONObject)t_localPuntajes).m_values.p_Keys().p_ObjectEnumerator();
						while(t_keys3.p_HasNext()){
							String t_key3=t_keys3.p_NextObject();
							int t_local13=((c_JSONObject)t_localPuntajes).p_GetItem3(t_key3,0);
							int t_sync4=((c_JSONObject)t_syncPuntajes).p_GetItem3(t_key3,0);
							if(t_sync4>=t_local13){
								t_puntajes2.p_AddPrim2(t_key3,t_sync4);
							}else{
								t_puntajes2.p_AddPrim2(t_key3,t_local13);
							}
						}
						c_KeyEnumerator t_keys4=((c_JSONObject)t_syncPuntajes).m_values.p_Keys().p_ObjectEnumerator();
						while(t_keys4.p_HasNext()){
							String t_key4=t_keys4.p_NextObject();
							int t_local14=((c_JSONObject)t_localPuntajes).p_GetItem3(t_key4,0);
							int t_sync5=((c_JSONObject)t_syncPuntajes).p_GetItem3(t_key4,0);
							if(t_sync5>=t_local14){
								t_puntajes2.p_AddPrim2(t_key4,t_sync5);
							}else{
								t_puntajes2.p_AddPrim2(t_key4,t_local14);
							}
						}
						bb_.g_userData.p_AddItem("puntajes",t_puntajes2);
						// The music and sound flags always come from the local copy, default to
						// true, and are then mirrored into the globals.
						bb_.g_userData.p_AddPrim("musicOn",((c_JSONObject)t_localData).p_GetItem5("musicOn",true));
						bb_.g_userData.p_AddPrim("soundOn",((c_JSONObject)t_localData).p_GetItem5("soundOn",true));
						bb_.g_musicOn=bb_.g_userData.p_GetItem("musicOn").p_ToBool();
						bb_.g_soundOn=bb_.g_userData.p_GetItem("soundOn").p_ToBool();
						bb_app.g_SaveState(bb_.g_userData.p_ToJSONString());
					}else{
						c_JSONDataItem t_remote=c_JSONData.m_ReadJSON(bb_base64.g_DecodeBase64(c_Config.m_dataString));
						if(!((t_remote)instanceof c_JSONObject)){
							t_remote=null;
						}
						// With no local levels, the server object is adopted as is and saved
						// locally.
						bb_.g_userData=(c_JSONObject)t_remote;
						bb_app.g_SaveState(bb_.g_userData.p_ToJSONString());
					}
				}
				// bb_.g_sincronizado is read before it is set, so the first reply that gets here
				// does not push back.
				if(NetworkStatus.isOnline() && bb_.g_facebook.IsOpened() && bb_.g_sincronizado){
					c_Config.m_BackUp();
				}
				bb_.g_sincronizado=true;
			}
		}
		// Set for every reply, whatever its status or content.
		bb_.g_reqFinished=true;
	}
}
