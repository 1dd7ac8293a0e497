/*
 * Static helpers over the BBGame in g__game for the clock, string loading through
 * bb_data.g_FixDataPath, update rate and saved state; g_SetUpdateRate also records the rate in
 * g__updateRate, and g_EndApp reports an error with an empty message.
 */
package com.melnonex.osom;

class bb_app {
	
	static c_App g__app;
	
	static BBGame g__game;
	
	public static int g_EndApp(){
		bb_std_lang.error("");
		return 0;
	}
	
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	
	public static String g_LoadString(String t_path){
		return g__game.LoadString(bb_data.g_FixDataPath(t_path));
	}
	
	static c_GameDelegate g__delegate;
	
	static int g__updateRate;
	
	public static int g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		g__game.SetUpdateRate(t_hertz);
		return 0;
	}
	
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	
	public static int g_SaveState(String t_state){
		return g__game.SaveState(t_state);
	}
}
