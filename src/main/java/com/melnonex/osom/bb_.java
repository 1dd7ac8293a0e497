/*
 * Holds the program's shared static state and its two entry routines. bbInit gives starting values
 * to the fields declared here and to static fields of many other classes: scene numbers, viewport
 * size, sound paths, level rules, empty JSON objects and lists, and shared JSON constants. bbMain
 * builds the game by calling c_Memorice's m_Memorice_new. The fields have no initializers, so
 * until bbInit runs they keep Java defaults (null, 0, false), and any code that reads them earlier
 * sees those defaults.
 */
package com.melnonex.osom;

class bb_ {
	
	/**
	 * Constructs a c_Memorice through its m_Memorice_new initializer without keeping a reference,
	 * and returns 0 in every case.
	 */
	public static int bbMain(){
		new c_Memorice().m_Memorice_new();
		return 0;
	}
	
	static boolean g_PRODUCCION;
	static String g_TRACKING_ID;
	static String g_API_KEY_FLURRY;
	static c_lpFacebook g_facebook;
	static String g_port;
	static String g_host;
	static String g_GA_GAME_KEY;
	static String g_GA_SECRET_KEY;
	static String g_MAT_TRACKING_ID;
	static String g_MAT_CONVERSION_ID;
	/**
	 * Viewport size and offsets; bbInit sets the size to 640 by 960 and FX, FY, vpx and vpy to 0.
	 */
	static float g_FX;
	static float g_VIEWPORTW;
	static float g_FY;
	static float g_VIEWPORTH;
	static float g_vpx;
	static float g_vpy;
	/**
	 * Font slots that bbInit leaves null; c_AngelFont's own registry is a separate map created
	 * there.
	 */
	static c_AngelFont g_font32;
	static c_AngelFont g_font42;
	static c_AngelFont g_font52;
	static c_AngelFont g_font62;
	static c_AngelFont g_font72;
	static c_AngelFont g_font92;
	static String g_skin;
	static boolean g_sincronizado;
	static boolean g_reqFinished;
	static c_JSONObject g_userData;
	static boolean g_musicOn;
	static boolean g_soundOn;
	static c_JSONObject g_points;
	static c_JSONObject g_levels;
	static int g_ultimo_nivel;
	static c_List3 g_amigos;
	static c_StringList g_idAmigos;
	/**
	 * Scene numbers come from bbInit: main menu 0, level menu 1, splash 2, win 3, credits 4, lose
	 * 5, objetivo 6, ajustes 8, and level n gets n plus 19, so NIVEL1 is 20, NIVEL39 is 58 and
	 * NIVEL44 is 63.
	 */
	static int g_MAINMENU_SCENE;
	static int g_SPLASH_SCENE;
	static int g_LEVELMENU_SCENE;
	static int g_CREDITS_SCENE;
	static int g_AJUSTES_SCENE;
	static int g_WIN_SCENE;
	static int g_LOSE_SCENE;
	static int g_OBJETIVO_SCENE;
	static int g_NIVEL1_SCENE;
	static int g_NIVEL2_SCENE;
	static int g_NIVEL3_SCENE;
	static int g_NIVEL4_SCENE;
	static int g_NIVEL5_SCENE;
	static int g_NIVEL6_SCENE;
	static int g_NIVEL7_SCENE;
	static int g_NIVEL8_SCENE;
	static int g_NIVEL9_SCENE;
	static int g_NIVEL10_SCENE;
	static int g_NIVEL11_SCENE;
	static int g_NIVEL12_SCENE;
	static int g_NIVEL13_SCENE;
	static int g_NIVEL14_SCENE;
	static int g_NIVEL15_SCENE;
	static int g_NIVEL16_SCENE;
	static int g_NIVEL17_SCENE;
	static int g_NIVEL18_SCENE;
	static int g_NIVEL19_SCENE;
	static int g_NIVEL20_SCENE;
	static int g_NIVEL21_SCENE;
	static int g_NIVEL22_SCENE;
	static int g_NIVEL23_SCENE;
	static int g_NIVEL24_SCENE;
	static int g_NIVEL25_SCENE;
	static int g_NIVEL26_SCENE;
	static int g_NIVEL27_SCENE;
	static int g_NIVEL28_SCENE;
	static int g_NIVEL29_SCENE;
	static int g_NIVEL30_SCENE;
	static int g_NIVEL31_SCENE;
	static int g_NIVEL32_SCENE;
	static int g_NIVEL33_SCENE;
	static int g_NIVEL34_SCENE;
	static int g_NIVEL35_SCENE;
	static int g_NIVEL36_SCENE;
	static int g_NIVEL37_SCENE;
	static int g_NIVEL38_SCENE;
	static int g_NIVEL39_SCENE;
	static int g_NIVEL40_SCENE;
	static int g_NIVEL41_SCENE;
	static int g_NIVEL42_SCENE;
	static int g_NIVEL43_SCENE;
	static int g_NIVEL44_SCENE;
	/**
	 * Holds three consumable product id strings, set by bbInit.
	 */
	static String[] g_CONSUMABLES;
	
	// Sets every global of the program to its initial value.
	public static int bbInit(){
		// Each assignment runs unconditionally in a fixed order; the stacks, maps, lists and JSON
		// objects built here are new on each call, so calling bbInit again replaces them with
		// empty ones.
		bb_app.g__app=null;
		bb_app.g__delegate=null;
		// Fetches the game object that bb_app's clock, loading, update-rate and state helpers
		// forward to.
		bb_app.g__game=BBGame.Game();
		bb_graphics.g_device=null;
		bb_graphics.g_context=(new c_GraphicsContext()).m_GraphicsContext_new();
		c_Image.m_DefaultFlags=0;
		bb_audio.g_device=null;
		bb_input.g_device=null;
		bb_graphics.g_renderDevice=null;
		c_lpSceneMngr.m__instance=null;
		c_Stack2.m_NIL=null;
		// Scene manager state codes: enter-loading 0, loading 1, playing 3, and enter-scene 2,
		// which is assigned a few lines below.
		bb_lpscenemngr.g_LONENTERLOADING=0;
		bb_lpscenemngr.g_LONLOADING=1;
		bb_lpscenemngr.g_LONPLAYING=3;
		bb_asyncevent.g__current=null;
		// Creates the empty async source stack; bb_asyncevent dereferences it when adding,
		// removing or updating sources, so it must exist before any of those calls.
		bb_asyncevent.g__sources=(new c_Stack3()).m_Stack_new();
		c_Stack3.m_NIL=null;
		bb_lpscenemngr.g_LONENTERSCENE=2;
		c_lpResources.m__instance=(new c_lpResources()).m_lpResources_new();
		g_API_KEY_FLURRY="";
		g_NIVEL39_SCENE=58;
		g_ultimo_nivel=0;
		g_PRODUCCION=true;
		g_TRACKING_ID="";
		g_port="8887";
		// Reads the host from the osom.host system property, using a fixed default when the
		// property is unset; the port is kept as a string.
		g_host=System.getProperty("osom.host","203.0.113.10");
		c_lpAnalytics.m__analytics=null;
		g_GA_GAME_KEY="YOUR_GA_GAME_KEY";
		g_GA_SECRET_KEY="YOUR_GA_SECRET_KEY";
		c_lpGameAnalytics.m__analytics=null;
		g_MAT_TRACKING_ID="YOUR_MAT_TRACKING_ID";
		g_MAT_CONVERSION_ID="YOUR_MAT_CONVERSION_ID";
		c_lpMobileAppTracking.m__analytics=null;
		g_VIEWPORTW=640.0f;
		g_FX=0.0f;
		g_VIEWPORTH=960.0f;
		g_FY=0.0f;
		g_vpx=0.0f;
		g_vpy=0.0f;
		c_AngelFont.m_error="";
		c_AngelFont.m_current=null;
		c_AngelFont.m__list=(new c_StringMap5()).m_StringMap_new();
		g_font32=null;
		g_font42=null;
		g_font52=null;
		g_font62=null;
		g_font72=null;
		g_font92=null;
		g_facebook=null;
		g_skin="original/";
		// One shared token object built with -1 and null, stored for reuse.
		c_JSONToken.m_reusableToken=(new c_JSONToken()).m_JSONToken_new(-1,null);
		// Scene manager delta is 60, while the recorded update rate starts at 0;
		// bb_app.g_SetUpdateRate overwrites it.
		bb_lpscenemngr.g_DELTA=60;
		bb_app.g__updateRate=0;
		g_SPLASH_SCENE=2;
		g_MAINMENU_SCENE=0;
		g_sincronizado=false;
		g_reqFinished=false;
		c_Config.m_post_req=null;
		c_Config.m_localData="";
		// User data, points and levels each start as an empty JSON object rather than null.
		g_userData=(new c_JSONObject()).m_JSONObject_new();
		g_musicOn=true;
		g_soundOn=true;
		g_NIVEL1_SCENE=20;
		g_points=(new c_JSONObject()).m_JSONObject_new();
		g_levels=(new c_JSONObject()).m_JSONObject_new();
		g_LEVELMENU_SCENE=1;
		g_CREDITS_SCENE=4;
		g_AJUSTES_SCENE=8;
		g_LOSE_SCENE=5;
		c_ObjetivoNivel.m_numNivel=0;
		g_OBJETIVO_SCENE=6;
		g_WIN_SCENE=3;
		c_Nivel.m_gray_level=false;
		c_Nivel.m_timerFlag=false;
		c_Nivel.m_movesFlag=false;
		// Board layout defaults: 4 card pairs, cards 150 by 150, X from 160 to 370 and Y, set
		// further down, from 150 to 700.
		c_Nivel.m_pares_tarjetas=4;
		c_Nivel.m_InitialX=160.0f;
		c_Nivel.m_FinalX=370.0f;
		c_Nivel.m_META1=0.0f;
		c_Nivel.m_META2=0.0f;
		c_Nivel.m_META3=0.0f;
		g_NIVEL2_SCENE=21;
		g_NIVEL3_SCENE=22;
		g_NIVEL4_SCENE=23;
		c_Nivel.m_TIME=0;
		g_NIVEL5_SCENE=24;
		g_NIVEL6_SCENE=25;
		g_NIVEL7_SCENE=26;
		g_NIVEL8_SCENE=27;
		g_NIVEL9_SCENE=28;
		g_NIVEL10_SCENE=29;
		g_NIVEL11_SCENE=30;
		g_NIVEL12_SCENE=31;
		g_NIVEL13_SCENE=32;
		g_NIVEL14_SCENE=33;
		g_NIVEL15_SCENE=34;
		g_NIVEL16_SCENE=35;
		g_NIVEL17_SCENE=36;
		g_NIVEL18_SCENE=37;
		g_NIVEL19_SCENE=38;
		g_NIVEL20_SCENE=39;
		g_NIVEL21_SCENE=40;
		g_NIVEL22_SCENE=41;
		g_NIVEL23_SCENE=42;
		g_NIVEL24_SCENE=43;
		g_NIVEL25_SCENE=44;
		g_NIVEL26_SCENE=45;
		// Attempt limit 8 for c_Nivel24; c_Nivel34, c_Nivel38 and c_Nivel43 get 10 further down,
		// and c_Nivel28, 30, 38 and 43 get max_volteos 3.
		c_Nivel24.m_INTENTOS_DISPONIBLES=8;
		g_NIVEL27_SCENE=46;
		g_NIVEL28_SCENE=47;
		g_NIVEL29_SCENE=48;
		g_NIVEL30_SCENE=49;
		g_NIVEL31_SCENE=50;
		g_NIVEL32_SCENE=51;
		g_NIVEL33_SCENE=52;
		g_NIVEL34_SCENE=53;
		g_NIVEL35_SCENE=54;
		g_NIVEL36_SCENE=55;
		g_NIVEL37_SCENE=56;
		g_NIVEL38_SCENE=57;
		g_NIVEL40_SCENE=59;
		g_NIVEL41_SCENE=60;
		g_NIVEL42_SCENE=61;
		g_NIVEL43_SCENE=62;
		g_NIVEL44_SCENE=63;
		// Splash state codes run 0 to 3 for show, visible, hide and gone.
		c_SplashScene.m_STATE_SHOW=0;
		c_SplashScene.m_STATE_VISIBLE=1;
		c_SplashScene.m_STATE_HIDE=2;
		c_SplashScene.m_STATE_GONE=3;
		bb_sounds.g_MENUSOUND="sounds/curious_39.ogg";
		g_amigos=(new c_List3()).m_List_new();
		g_idAmigos=(new c_StringList()).m_StringList_new2();
		c_Ranking.m_ranking_req=null;
		c_LevelMenu.m_sgte=true;
		c_LevelMenu.m_popupSalir=null;
		c_Stack4.m_NIL=null;
		c_Ranking.m_lista_amigos=(new c_StringMap7()).m_StringMap_new();
		c_Credits.m_popupSalir=null;
		c_Ajustes.m_popup=null;
		c_ObjetivoNivel.m_popupSalir=null;
		c_Ranking.m_amigos_ranking=(new c_StringList()).m_StringList_new2();
		c_Ranking.m_puntajes_ranking=(new c_IntList()).m_IntList_new2();
		// Stack NIL values: null for c_Stack2, 3, 4, 7 and 8, an empty string for c_Stack5 and 0
		// for c_Stack6.
		c_Stack5.m_NIL="";
		c_Nivel.m_patitas=0;
		c_Nivel.m_puntaje_obtenido=0.0f;
		c_Nivel.m__instance=null;
		c_Nivel.m_volumen=0.7f;
		c_Nivel.m_t_animacion=1000;
		c_Nivel.m_jugada=0;
		c_Nivel.m_last_flipped=null;
		c_Nivel.m_listaPares=null;
		c_Nivel.m_intentos=0;
		c_Nivel.m_pares_volteados=0;
		c_Nivel.m_tiempo_transcurrido=0.0f;
		c_Nivel.m_intentos_sobrantes=0;
		c_Nivel.m_stoptime_counter=0;
		c_Nivel.m_stopped=false;
		c_Nivel.m_left_time=0;
		c_Nivel.m_finished=false;
		c_Nivel.m_pares_meta=0;
		c_Nivel.m_timerLoopFlag=false;
		bb_sounds.g_METASOUND="sounds/meta.ogg";
		c_Nivel.m_background=null;
		c_Nivel.m_clock=null;
		c_Nivel.m_moves=null;
		c_Nivel.m_popupLose=null;
		c_lpMemoricePopup.m_idBooster=0;
		g_CONSUMABLES=new String[]{"com.melnonex.osom.time","com.melnonex.osom.moves","com.melnonex.osom.timemoves"};
		c_Stack7.m_NIL=null;
		c_Nivel.m_popup=null;
		c_Nivel.m_popupSalir=null;
		c_Nivel.m_InitialY=150.0f;
		c_Nivel.m_FinalY=700.0f;
		c_Stack6.m_NIL=0;
		// Fixed seed 1234, so unless it is reseeded the random sequence is the same on every
		// launch.
		bb_random.g_Seed=1234;
		c_Nivel.m_TarjetaW=150.0f;
		c_Nivel.m_TarjetaH=150.0f;
		bb_sounds.g_POP="sounds/pop7.ogg";
		bb_sounds.g_PAR="sounds/par1.ogg";
		bb_sounds.g_MUSICS=new String[]{"sounds/1.ogg"};
		c_Nivel.m_tiempo_final=0.0f;
		c_Nivel.m_intentos_final=0;
		c_Stack8.m_NIL=null;
		c_Nivel.m_showed=false;
		c_lpLosePopup.m_g_ptje=0;
		c_lpLosePopup.m_g_meta=0;
		c_lpLosePopup.m_g_left_time=0;
		c_lpLosePopup.m_g_total_time=0;
		c_lpLosePopup.m_g_volteados=0;
		c_lpLosePopup.m_g_pares=0;
		bb_sounds.g_BONUS="sounds/bonus.ogg";
		c_Nivel.m_bonusTiempo=2000.0f;
		c_Nivel.m_bonusMovimiento=2500.0f;
		c_Nivel28.m_max_volteos=3;
		c_Nivel30.m_max_volteos=3;
		c_Nivel34.m_INTENTOS_DISPONIBLES=10;
		c_Nivel38.m_INTENTOS_DISPONIBLES=10;
		c_Nivel38.m_max_volteos=3;
		c_Nivel43.m_INTENTOS_DISPONIBLES=10;
		c_Nivel43.m_max_volteos=3;
		c_Config.m_dataString="";
		// The base64 table starts as an empty int array, not null.
		bb_base64.g_BASE64_ARRAY=bb_std_lang.emptyIntArray;
		// Shared JSON value instances: empty string, number "0", true, false and null.
		c_JsonString2.m__null=(new c_JsonString2()).m_JsonString_new("");
		c_JsonNumber.m__zero=(new c_JsonNumber()).m_JsonNumber_new("0");
		c_JsonBool2.m__true=(new c_JsonBool2()).m_JsonBool_new(true);
		c_JsonBool2.m__false=(new c_JsonBool2()).m_JsonBool_new(false);
		c_JsonNull2.m__instance=(new c_JsonNull2()).m_JsonNull_new();
		return 0;
	}
}
