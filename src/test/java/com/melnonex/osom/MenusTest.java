/*
 * Drives the menus end to end through Driver. Each test boots a fresh game on its own temporary
 * folder, reaches a scene by tapping buttons at the centres of their rectangles, and checks scene
 * fields, globals and the saved state read back from storage. The helpers build on each other:
 * menu boots to the main menu, levels goes one scene further, and level finds a button there by
 * id. Two pieces of JVM-wide state that tests change, the osom.user property and the default
 * locale, are put back after every test.
 */
package com.melnonex.osom;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MenusTest{
	/**
	 * Captured when the class loads, before any test changes it, so restore can put back the
	 * original default.
	 */
	static final Locale LOCALE=Locale.getDefault();

	@AfterEach
	void restore(){
		// Clears the user file set by the sign-in test, so later games in the same JVM do not pick
		// it up.
		System.clearProperty("osom.user");
		Locale.setDefault(LOCALE);
	}

	static c_MainMenu menu(){
		// A new empty folder on every call, so no saved progress leaks from one test into the
		// next.
		Driver.start(Driver.newFolder());
		return Driver.waitFor(c_MainMenu.class);
	}

	// Main menu -> play -> level menu, with this saved state (null: as it is).
	static c_LevelMenu levels(String state){
		c_MainMenu m=menu();
		if(state!=null){
			// The state is written once the main menu is up and before play is tapped, so the
			// level menu opened next reads it.
			bb_app.g_SaveState(state);
		}
		Driver.tap(m.m_jugarButton.m_Position);
		return Driver.waitFor(c_LevelMenu.class);
	}

	static c_HudButton level(c_LevelMenu l,int id){
		// A linear scan by p_GetId over the level menu's buttons; an id with no button fails the
		// test.
		c_Enumerator5 e=l.m_botones.p_ObjectEnumerator();
		while(e.p_HasNext()){
			c_HudButton b=e.p_NextObject();
			if(b.p_GetId()==id){
				return b;
			}
		}
		return fail("no level button "+id);
	}

	// A finger held for two updates, as on the phone (the level menu drags while the finger is down).
	static void press(c_lpRectangle r){
		// The same centre-of-rectangle point that Driver.tap uses, scaled from viewport units to
		// screen pixels.
		float x=(r.m_X+r.m_Width/2)*bb_.g_vpx,y=(r.m_Y+r.m_Height/2)*bb_.g_vpy;
		Driver.game.PostMouse(x,y,true);
		Driver.steps(2);
		Driver.game.PostMouse(x,y,false);
		Driver.steps(1);
	}

	static c_Image img(String name){
		// Tests compare these with assertSame, so they depend on g_lpLoadImage returning the one
		// instance already loaded for that name.
		return bb_lpresources.g_lpLoadImage(bb_.g_skin+name,1,c_Image.m_DefaultFlags);
	}

	static c_JSONObject saved(){
		// Parses the stored text, so assertions see what was persisted rather than the in-memory
		// globals.
		return (c_JSONObject)c_JSONData.m_ReadJSON(bb_app.g_LoadState());
	}

	// Job 1
	@Test
	void splashFadesInAndOutThenMainMenu(){
		// Standard output is captured so the main menu's enter message can be checked; the finally
		// block restores it even when an assertion fails.
		PrintStream out=System.out;
		ByteArrayOutputStream log=new ByteArrayOutputStream();
		System.setOut(new PrintStream(log,true));
		try{
			Driver.start(Driver.newFolder());
			c_SplashScene s=Driver.waitFor(c_SplashScene.class);
			float max=0;
			// Loops while this same splash instance is current, at most 600 steps, keeping the
			// highest tween value seen.
			for(int i=0;Driver.scene()==s;i++){
				assertTrue(i<600,"the splash stays");
				max=Math.max(max,s.m_theTween.p_GetCurrentValue());
				Driver.steps(1);
			}
			// A peak of 1.0 shows that the fade-in reached full, and a final value of 0 with
			// STATE_GONE shows that it faded out again.
			assertEquals(1.0f,max);
			assertEquals(c_SplashScene.m_STATE_GONE,s.m_state);
			assertEquals(0.0f,s.m_theTween.p_GetCurrentValue());
			Driver.waitFor(c_MainMenu.class);
		}finally{
			System.setOut(out);
		}
		assertTrue(log.toString().contains("main menu - enter"));
		assertFalse(log.toString().contains("purchase"),"no purchase reported on entering the menu");
	}

	// Job 2 (and job 4's exit)
	@Test
	void mainMenuOpensLevelsAndSettingsAndEscapeQuits(){
		c_MainMenu m=menu();
		Driver.tap(m.m_jugarButton.m_Position);
		c_LevelMenu l=Driver.waitFor(c_LevelMenu.class);
		Driver.tap(l.m_btnSalir.m_Position);
		m=Driver.waitFor(c_MainMenu.class);
		Driver.tap(m.m_ajustesButton.m_Position);
		Driver.waitFor(c_Ajustes.class);
		// Escape in the settings returns to the main menu.
		Driver.key(27);
		Driver.waitFor(c_MainMenu.class);
		// The key is posted and Step is called directly, because Driver.steps asserts that Step
		// returns true, while here Step must return false.
		Driver.game.PostKey(27);
		assertFalse(Driver.game.Step());
		assertEquals(0,Driver.game.ExitCode());
	}

	// Job 2: the sign-in button
	@Test
	void signInButtonSignsInAndOut() throws Exception{
		File user=new File(Driver.newFolder(),"user.json");
		// The user file holds an id, names and one friend; osom.user points the game's sign-in at
		// it.
		Files.writeString(user.toPath(),"{\"id\":\"u1\",\"first_name\":\"Ana\",\"username\":\"ana\",\"friends\":[{\"id\":\"u2\",\"first_name\":\"Bo\"}]}");
		System.setProperty("osom.user",user.getPath());
		c_MainMenu m=menu();
		assertFalse(bb_.g_facebook.IsOpened());
		// The first tap on the login button opens the session and the second closes it; the scene
		// stays the same main menu throughout.
		Driver.tap(m.m_buttonLogin.m_Position);
		assertTrue(bb_.g_facebook.IsOpened());
		assertEquals("Ana",bb_.g_facebook.Me().Get("first_name"));
		Driver.tap(m.m_buttonLogin.m_Position);
		assertFalse(bb_.g_facebook.IsOpened());
		assertSame(m,Driver.scene());
	}

	// Job 3: each toggle flips its own setting; Ready saves them, stops the music and returns; credits and back
	@Test
	void settingsReadySavesTogglesAndCreditsReturn(){
		c_MainMenu m=menu();
		// Device music is 1 at start and must be 0 after Ready.
		assertEquals(1,bb_audio.g_device.m_music);
		Driver.tap(m.m_ajustesButton.m_Position);
		c_Ajustes a=Driver.waitFor(c_Ajustes.class);
		// Music is toggled once (off), sound twice (back on), so only music ends up different and
		// each button is shown to flip only its own setting.
		Driver.tap(a.m_buttonMusic.m_Position);
		Driver.tap(a.m_buttonSonido.m_Position);
		Driver.tap(a.m_buttonSonido.m_Position);
		assertTrue(bb_.g_soundOn);
		assertTrue(a.m_buttonSonido.p_IsEnabled());
		assertFalse(bb_.g_musicOn);
		assertFalse(a.m_buttonMusic.p_IsEnabled());
		// A disabled toggle shows the skin's off.png image.
		assertSame(img("off.png"),a.m_buttonMusic.m__img);
		Driver.tap(a.m_buttonListo.m_Position);
		m=Driver.waitFor(c_MainMenu.class);
		assertEquals(0,bb_audio.g_device.m_music);
		// The defaults passed are the opposite of the expected values, so a key missing from the
		// save fails the check.
		assertTrue(saved().p_GetItem5("soundOn",false));
		assertFalse(saved().p_GetItem5("musicOn",true));
		Driver.tap(m.m_ajustesButton.m_Position);
		a=Driver.waitFor(c_Ajustes.class);
		assertFalse(a.m_buttonMusic.p_IsEnabled());
		assertTrue(a.m_buttonSonido.p_IsEnabled());
		Driver.tap(a.m_creditsButton.m_Position);
		c_Credits c=Driver.waitFor(c_Credits.class);
		Driver.tap(c.m_btnSalir.m_Position);
		Driver.waitFor(c_Ajustes.class);
	}

	// Job 3: leaving the settings by Escape keeps the saved settings
	@Test
	void settingsEscapeDropsUnsavedToggle(){
		c_MainMenu m=menu();
		Driver.tap(m.m_ajustesButton.m_Position);
		c_Ajustes a=Driver.waitFor(c_Ajustes.class);
		// Toggling changes g_soundOn at once, before anything is saved.
		Driver.tap(a.m_buttonSonido.m_Position);
		assertFalse(bb_.g_soundOn);
		Driver.key(27);
		Driver.waitFor(c_MainMenu.class);
		// After Escape the global reads true again and the save still holds true, so the unsaved
		// toggle is dropped.
		assertTrue(bb_.g_soundOn);
		assertTrue(saved().p_GetItem5("soundOn",false));
	}

	// Job 4: levels up to lastPassedLevel are open, the next one is locked
	@Test
	void levelMenuOpensLevelsUpToLastPassed(){
		// With lastPassedLevel 22, button 22 is playable and shows the text "3".
		c_LevelMenu l=levels("{\"lastPassedLevel\":22}");
		c_HudButton open=level(l,22);
		assertEquals("3",open.m_text);
		// Pressing locked button 23 and waiting 30 steps must leave the level menu in place.
		press(level(l,23).m_Position);
		Driver.steps(30);
		assertSame(l,Driver.scene());
		press(open.m_Position);
		Driver.waitFor(c_ObjetivoNivel.class);
		// The goal scene reads the chosen level from the static m_numNivel.
		assertEquals(22,c_ObjetivoNivel.m_numNivel);
	}

	// Job 4: a slow drag moves the list by the finger's way; a flick goes on after release
	@Test
	void levelMenuScrollsByDrag(){
		c_LevelMenu l=levels(null);
		// Default progress starts the list at scrollY 200.
		assertEquals(200.0f,l.m_scrollY);
		float x=100*bb_.g_vpx,vy=bb_.g_vpy;
		// The button goes down at y=700, the pointer moves to y=300 while held, and it is released
		// there after 20 steps, so the slow drag moves the list by 400: 200-400=-200.
		Driver.game.PostMouse(x,700*vy,true);
		Driver.steps(1);
		Driver.game.Mouse(3,x,300*vy);
		Driver.steps(20);
		Driver.game.PostMouse(x,300*vy,false);
		Driver.steps(5);
		assertEquals(-200.0f,l.m_scrollY);
		assertEquals(-200.0f,level(l,20).m_Position.m_Y);
		// Button 20 now sits at the scroll origin and button 21 sits 263 below it.
		assertEquals(63.0f,level(l,21).m_Position.m_Y);
		// The flick moves 100 in a single step before release; with no carry the list would stop
		// at -300, so the final -345 shows it ran on a further 45.
		Driver.game.PostMouse(x,700*vy,true);
		Driver.steps(1);
		Driver.game.Mouse(3,x,600*vy);
		Driver.steps(1);
		Driver.game.PostMouse(x,600*vy,false);
		Driver.steps(15);
		assertEquals(-345.0f,l.m_scrollY);
		// a tap after it does not move the list
		Driver.tap(100,800);
		// The tap at (100,800) must leave both the scroll and the scene unchanged.
		Driver.steps(15);
		assertEquals(-345.0f,l.m_scrollY);
		assertSame(l,Driver.scene());
	}

	// Job 5: the goal of level 3 shows the paws saved under "nivel 2"; exit and play
	@Test
	void levelGoalShowsSavedPawsExitsAndPlays(){
		// The "nivel 1":3 entry checks that the goal of button 22 reads only its own entry: two
		// won paws and one pending match "nivel 2":2.
		c_LevelMenu l=levels("{\"lastPassedLevel\":22,\"patitas\":{\"nivel 1\":3,\"nivel 2\":2}}");
		press(level(l,22).m_Position);
		c_ObjetivoNivel o=Driver.waitFor(c_ObjetivoNivel.class);
		c_Image won=img("patita_ganada.png");
		assertSame(won,o.m_patas[0].m__img);
		assertSame(won,o.m_patas[1].m__img);
		assertSame(img("patita_pendiente.png"),o.m_patas[2].m__img);
		// Leaving and coming back checks that the goal scene can be reopened, and then play loads
		// c_Nivel3.
		Driver.tap(o.m_btnSalir.m_Position);
		l=Driver.waitFor(c_LevelMenu.class);
		press(level(l,22).m_Position);
		o=Driver.waitFor(c_ObjetivoNivel.class);
		Driver.tap(o.m_buttonPlay.m_Position);
		Driver.waitFor(c_Nivel3.class);
	}

	// Job 13: texts and fonts follow the JVM language
	@Test
	void textsAndFontsFollowLanguage(){
		// Each row holds a language code, the expected text for "play", and the prefix that every
		// loaded font path must carry.
		String[][] cases={{"es","Jugar","crayon_"},{"zh","\u5f00\u59cb\u6e38\u620f","s_"},{"ko","\ud50c\ub808\uc774","k_"}};
		for(String[] c:cases){
			// The locale must be set before menu() boots the game.
			Locale.setDefault(new Locale(c[0]));
			menu();
			assertEquals(c[1],bb_lpresources.g_lpGetText("play"),c[0]);
			List<String> fonts=new ArrayList<>();
			// The fonts map is walked as a tree; a full load gives six entries, all under
			// original/font/ with the language's prefix, and m_error stays empty.
			keys(c_AngelFont.m__list.m_root,fonts);
			assertEquals(6,fonts.size(),c[0]);
			fonts.forEach(f->assertTrue(f.startsWith("original/font/"+c[2]),c[0]+": "+f));
			assertEquals("",c_AngelFont.m_error);
		}
	}

	/**
	 * An in-order walk: left subtree, node key, right subtree, so keys come out in the map's
	 * order; a null node ends the recursion.
	 */
	static void keys(c_Node5 n,List<String> s){
		if(n!=null){
			keys(n.m_left,s);
			s.add(n.m_key);
			keys(n.m_right,s);
		}
	}

	// Job 14: suspending a level shows its exit popup; after resuming, continue goes back to the level
	@Test
	void suspendInLevelShowsExitPopupAndResumeGoesOn(){
		// Button 20 under default progress opens c_Nivel1.
		press(level(levels(null),20).m_Position);
		c_ObjetivoNivel o=Driver.waitFor(c_ObjetivoNivel.class);
		Driver.tap(o.m_buttonPlay.m_Position);
		c_Nivel1 n=Driver.waitFor(c_Nivel1.class);
		Driver.game.Suspend();
		// Suspend alone shows the level's exit popup, with no step needed in between.
		assertTrue(Driver.mngr().m__showPopup);
		assertSame(c_Nivel.m_popupSalir,Driver.mngr().m__currentPopup);
		Driver.steps(3);
		Driver.game.Resume();
		Driver.steps(40);
		// After resuming and waiting 40 steps, continue hides the popup at once, and the same
		// level instance stays current.
		Driver.tap(c_Nivel.m_popupSalir.m_continuar.m_Position);
		assertFalse(Driver.mngr().m__showPopup);
		Driver.steps(3);
		assertSame(n,Driver.scene());
	}
}
