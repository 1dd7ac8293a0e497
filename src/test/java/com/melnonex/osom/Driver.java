/*
 * Boots the game headless on a temporary save folder and drives it one frame at a time with posted
 * mouse and key events. start must come first, because every helper works through the static game
 * it stores and through the scene manager singleton. Each input helper steps the game after
 * posting, so the next update sees the event. waitFor polls the scene manager until the wanted
 * scene is both current and playing.
 */
package com.melnonex.osom;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Starts the game headless the way Osom.main does and plays it with posted input.
 */
class Driver{
	static BBGame game;

	static File newFolder(){
		try{
			return Files.createTempDirectory("osom").toFile();
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}

	// The host (headless), the globals, the game; the saved state lives in the given folder.
	static BBGame start(File internal){
		// The folder goes in through a system property, set before the game object and the globals
		// are built.
		System.setProperty("osom.internal",internal.getPath());
		game=new BBGame(false);
		bb_.bbInit();
		bb_.bbMain();
		return game;
	}

	static c_lpSceneMngr mngr(){
		return c_lpSceneMngr.m_GetInstance();
	}

	static c_lpScene scene(){
		return mngr()==null?null:mngr().m__currentScene;
	}

	static void steps(int n){
		for(int i=0;i<n;i++){
			assertTrue(game.Step(),"the game ended");
		}
	}

	// Steps until the scene of that type is playing (loaded and faded in).
	static <T> T waitFor(Class<T> type){
		// The wait is capped at 600 steps; fail's generic return type lets the timeout end the
		// method and report the scene that was current instead.
		for(int i=0;i<600;i++){
			if(type.isInstance(scene()) && mngr().m__loadingState==bb_lpscenemngr.g_LONPLAYING){
				return type.cast(scene());
			}
			steps(1);
		}
		return fail("no "+type.getSimpleName()+" but "+scene());
	}

	// A tap at a point of the 640x960 viewport (the screen is scaled by vpx, vpy).
	static void tap(float x,float y){
		// Press and release each get their own step, so the game sees one frame with the button
		// down and then one with it up; x=320 is posted as 320*g_vpx.
		game.PostMouse(x*bb_.g_vpx,y*bb_.g_vpy,true);
		steps(1);
		game.PostMouse(x*bb_.g_vpx,y*bb_.g_vpy,false);
		steps(1);
	}

	static void tap(c_lpRectangle r){
		tap(r.m_X+r.m_Width/2,r.m_Y+r.m_Height/2);
	}

	static void key(int key){
		game.PostKey(key);
		steps(1);
	}
}
