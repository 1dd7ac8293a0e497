/*
 * Checks that progress survives a restart on the same folder, that an older save format is still
 * read, and how local progress merges with the server's after sign-in. winLevel1 plays the first
 * level from the main menu through its goal scene to a win. sync boots on a given local state,
 * serves a given server state for the user, signs in, opens the level menu so the sync runs, and
 * returns what was saved. folder writes states with single quotes, which are turned into double
 * quotes before saving.
 */
package com.melnonex.osom;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class ProgressTest{
	static c_JSONObject saved(){
		return (c_JSONObject)c_JSONData.m_ReadJSON(bb_app.g_LoadState());
	}
	static File folder(String state) throws Exception{
		File f=Driver.newFolder();
		// Swapping ' for " lets tests write JSON in Java strings without escaping.
		Files.writeString(new File(f,"state.json").toPath(),state.replace('\'','"'));
		return f;
	}
	static c_JSONObject obj(c_JSONObject o,String key){
		return (c_JSONObject)o.p_GetItem(key);
	}
	// From the main menu: level 1 (tutorial) won by matching both pairs, each compared after its flip.
	static void winLevel1(){
		Driver.tap(Driver.waitFor(c_MainMenu.class).m_jugarButton.m_Position);
		// The first level button opens level 1's goal scene.
		Driver.tap(Driver.waitFor(c_LevelMenu.class).m_botones.m_data[0].m_Position);
		Driver.tap(Driver.waitFor(c_ObjetivoNivel.class).m_buttonPlay.m_Position);
		c_Tarjeta[] c=Driver.waitFor(c_Nivel1.class).m_tarjetas.m_data;
		// A tap at (315,400) followed by 10 steps comes before any card is chosen.
		Driver.tap(315,400);
		Driver.steps(10);
		// Every pair among the four cards is tried; each pair with equal ids is tapped, and 25
		// steps are waited before the next.
		for(int i=0;i<4;i++){
			for(int j=i+1;j<4;j++){
				if(c[i].m_id==c[j].m_id){
					Driver.tap(c[i].p_GetPosition());
					Driver.tap(c[j].p_GetPosition());
					Driver.steps(25);
				}
			}
		}
		Driver.waitFor(c_WinScene.class);
	}

	// Job 10: settings, paws, scores and the last passed level saved in one run are back after a restart.
	@Test
	void restartRestoresSavedProgress(){
		File f=Driver.newFolder();
		Driver.start(f);
		c_MainMenu m=Driver.waitFor(c_MainMenu.class);
		c_JSONObject s=saved();
		// A fresh boot saves the defaults; the false defaults passed here make a missing sound or
		// music key fail the check.
		assertTrue(s.p_GetItem5("musicOn",false) && s.p_GetItem5("soundOn",false));
		assertEquals(0,s.p_GetItem3("clock",-1)+s.p_GetItem3("moves",-1));
		assertEquals(bb_.g_NIVEL1_SCENE,s.p_GetItem3("lastPassedLevel",-1));
		// Neither the paws map nor the scores map has an entry yet.
		assertEquals(0,obj(s,"patitas").m_values.p_Count()+obj(s,"puntajes").m_values.p_Count());
		Driver.tap(m.m_ajustesButton.m_Position);
		c_Ajustes a=Driver.waitFor(c_Ajustes.class);
		// Music and sound are both switched off, and Ready saves them.
		Driver.tap(a.m_buttonMusic.m_Position);
		Driver.tap(a.m_buttonSonido.m_Position);
		Driver.tap(a.m_buttonListo.m_Position);
		winLevel1();
		int paws=c_Nivel.m_patitas,points=(int)c_Nivel.m_puntaje_obtenido;
		assertTrue(paws>0 && points>0);
		// Starting again on the same folder stands for a restart: the globals are reloaded from
		// the saved state.
		Driver.start(f);
		Driver.waitFor(c_MainMenu.class);
		assertFalse(bb_.g_musicOn || bb_.g_soundOn);
		// Level 1 is stored under "nivel 0", and lastPassedLevel has moved to the id of level 2's
		// scene.
		assertEquals(paws,bb_.g_levels.p_GetItem3("nivel 0",0));
		assertEquals(points,bb_.g_points.p_GetItem3("nivel 0",0));
		assertEquals(bb_.g_NIVEL2_SCENE,bb_.g_userData.p_GetItem3("lastPassedLevel",0));
	}

	// An older save keeps "patitas" as an array: read as levels "nivel 0", "nivel 1", ... and saved back as
	// an object, which the next read (the level menu's) takes as well.
	@Test
	void oldSaveWithPatitasArrayIsRead() throws Exception{
		Driver.start(folder("{'lastPassedLevel':23,'patitas':[3,1,2]}"));
		Driver.tap(Driver.waitFor(c_MainMenu.class).m_jugarButton.m_Position);
		Driver.waitFor(c_LevelMenu.class);
		// After the level menu the paws entry has m_dataType 1, the value an object entry gives.
		assertEquals(1,obj(saved(),"patitas").m_dataType);
		// The array [3,1,2] is read by index: "nivel 0" is 3 and "nivel 2" is 2.
		assertEquals(3,bb_.g_levels.p_GetItem3("nivel 0",0));
		assertEquals(2,bb_.g_levels.p_GetItem3("nivel 2",0));
	}

	// Signs in, opens the level menu (which asks the server stand-in for the progress) and returns the
	// saved state once c_Config.p_OnHttpRequestComplete has handled the answer.
	static c_JSONObject sync(String local,String server) throws Exception{
		File f=folder(local),u=new File(f,"user.json");
		Files.writeString(u.toPath(),"{\"id\":\"u1\",\"first_name\":\"Ana\"}");
		// Port 0 lets the system choose a free port; the progress stored for user u1 is what the
		// server answers with.
		GameServer g=GameServer.Start(0);
		System.setProperty("osom.user",u.getPath());
		try{
			g.m_progress.put("u1",server.replace('\'','"'));
			Driver.start(f);
			c_MainMenu m=Driver.waitFor(c_MainMenu.class);
			// g_port is set after the game has started and before sign-in, so the requests go to
			// this server's real port.
			bb_.g_port=String.valueOf(g.m_server.getAddress().getPort());
			Driver.tap(m.m_buttonLogin.m_Position);
			Driver.tap(m.m_jugarButton.m_Position);
			// Polls by wall-clock time for up to 5 s, because the answer arrives over HTTP rather
			// than on a step count.
			for(long t=System.currentTimeMillis();!bb_.g_sincronizado && System.currentTimeMillis()-t<5000;){
				Driver.steps(1);
			}
			assertTrue(bb_.g_sincronizado);
			return saved();
		}finally{
			// The finally block clears the property and stops the server even when the sync fails.
			System.clearProperty("osom.user");
			g.Stop();
		}
	}
	static void assertLevels(c_JSONObject o,int... v){
		// The map must hold exactly one entry per expected value, and "nivel i" must equal v[i].
		assertEquals(v.length,o.m_values.p_Count());
		for(int i=0;i<v.length;i++){
			assertEquals(v[i],o.p_GetItem3("nivel "+i,-1));
		}
	}

	// Merge when the last passed levels differ: the further level, per level the best paws and scores,
	// boosters summed, settings from this device.
	@Test
	void mergeTakesTheBestOfLocalAndServer() throws Exception{
		c_JSONObject s=sync("{'lastPassedLevel':22,'clock':1,'moves':2,'musicOn':false,'patitas':{'nivel 0':3,'nivel 1':1},'puntajes':{'nivel 0':9000,'nivel 1':3000}}",
			"{'lastPassedLevel':24,'clock':2,'moves':0,'musicOn':true,'patitas':{'nivel 0':1,'nivel 1':2,'nivel 2':3},'puntajes':{'nivel 0':5000,'nivel 1':7000,'nivel 2':8000}}");
		// Traced: level max(22,24)=24, clock 1+2=3, moves 2+0=2, musicOn false from the device;
		// paws max per level give 3,2,3 and scores give 9000,7000,8000.
		assertEquals(24,s.p_GetItem3("lastPassedLevel",0));
		assertEquals(3,s.p_GetItem3("clock",0));
		assertEquals(2,s.p_GetItem3("moves",0));
		assertFalse(s.p_GetItem5("musicOn",true) || bb_.g_musicOn);
		assertLevels(obj(s,"patitas"),3,2,3);
		assertLevels(obj(s,"puntajes"),9000,7000,8000);
	}

	// Same last passed level: boosters are not summed; this device knowing more levels keeps them.
	@Test
	void mergeAtSameLevelKeepsLocalBoostersAndLevels() throws Exception{
		c_JSONObject s=sync("{'lastPassedLevel':23,'clock':1,'moves':1,'patitas':{'nivel 0':1,'nivel 1':3,'nivel 2':2},'puntajes':{'nivel 0':1000,'nivel 1':9000,'nivel 2':4000}}",
			"{'lastPassedLevel':23,'clock':5,'moves':5,'patitas':{'nivel 0':2},'puntajes':{'nivel 0':6000}}");
		// Both sides are at 23, so the boosters stay at the local 1 rather than becoming 1+5.
		assertEquals(1,s.p_GetItem3("clock",0));
		assertEquals(1,s.p_GetItem3("moves",0));
		// "nivel 0" takes the better values, paws max(1,2)=2 and score 6000; levels 1 and 2 exist
		// only locally and are kept.
		assertLevels(obj(s,"patitas"),2,3,2);
		assertLevels(obj(s,"puntajes"),6000,9000,4000);
	}

	// No levels on this device: the server's progress replaces the local one.
	@Test
	void serverProgressReplacesAnEmptyLocalOne() throws Exception{
		c_JSONObject s=sync("{'clock':1}","{'lastPassedLevel':23,'moves':5,'patitas':{'nivel 0':2},'puntajes':{'nivel 0':6000}}");
		// The local state has no lastPassedLevel, so everything is taken from the server: level
		// 23, moves 5, and no clock entry at all, so the -1 default shows.
		assertEquals(23,s.p_GetItem3("lastPassedLevel",0));
		assertEquals(-1,s.p_GetItem3("clock",-1));
		assertEquals(5,s.p_GetItem3("moves",0));
		assertLevels(obj(s,"patitas"),2);
	}
}
