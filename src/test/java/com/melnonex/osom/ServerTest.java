/*
 * Starts one GameServer on a free local port for the whole class and writes a signed-in user file
 * whose path goes into osom.user. Each test empties the server's progress and seeds other users
 * through the real /saveprogress call. It then starts the game in a new folder with signIn and
 * levelMenu, polling with until while the game is stepped. Assertions read either the server's
 * stored JSON for id 100 or the state the game loaded back.
 */
package com.melnonex.osom;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.*;

// Jobs 11 (progress backed up to, restored and merged from the server) and 12 (friends' ranking).
class ServerTest{
	static GameServer server;
	static String port;

	/**
	 * Port 0 lets the OS pick a free port. Leaving the try closes the socket, which releases the
	 * port for GameServer to bind.
	 */
	static String freePort() throws Exception{
		try(ServerSocket s=new ServerSocket(0)){
			return String.valueOf(s.getLocalPort());
		}
	}

	// The signed-in user Ana (id 100) with friends Bob (200), Cy (300), Di, Ed, Flo and Gus (400 to 700).
	static void user() throws Exception{
		File u=File.createTempFile("user",".json");
		Files.writeString(u.toPath(),"{\"id\":\"100\",\"first_name\":\"Ana\",\"username\":\"ana\",\"friends\":[{\"id\":\"200\",\"first_name\":\"Bob\"},{\"id\":\"300\",\"first_name\":\"Cy\"},"
			+"{\"id\":\"400\",\"first_name\":\"Di\"},{\"id\":\"500\",\"first_name\":\"Ed\"},{\"id\":\"600\",\"first_name\":\"Flo\"},{\"id\":\"700\",\"first_name\":\"Gus\"}]}");
		System.setProperty("osom.user",u.getPath());
	}

	@BeforeAll
	static void up() throws Exception{
		port=freePort();
		server=GameServer.Start(Integer.parseInt(port));
		user();
	}

	@AfterAll
	static void down(){
		server.Stop();
		System.clearProperty("osom.user");
	}

	@BeforeEach
	void empty(){
		// Clears rows an earlier test left. Without this they would appear in the ranking tests or
		// change the server copy the merge test starts from.
		server.m_progress.clear();
	}

	// Steps the game until ok, at most 10 s (the server answers on its own threads).
	static void until(BooleanSupplier ok,String what){
		// 10_000_000_000 ns is 10 s. Each pass steps once and parks 1 ms so the server threads can
		// answer. The final assertTrue checks ok again, so a condition met right at the deadline
		// still passes.
		for(long end=System.nanoTime()+10_000_000_000L;!ok.getAsBoolean() && System.nanoTime()<end;){
			Driver.steps(1);
			java.util.concurrent.locks.LockSupport.parkNanos(1_000_000);
		}
		assertTrue(ok.getAsBoolean(),what);
	}

	// Starts the game on that folder (state.json written first when given) and signs in with the
	// main menu's button, the game talking to that port.
	static c_MainMenu signIn(File folder,String state,String port) throws Exception{
		if(state!=null){
			Files.writeString(new File(folder,"state.json").toPath(),state);
		}
		Driver.start(folder);
		c_MainMenu m=Driver.waitFor(c_MainMenu.class);
		bb_.g_port=port;
		Driver.tap(m.m_buttonLogin.m_Position);
		assertTrue(bb_.g_facebook.IsOpened());
		return m;
	}

	// Main menu -> level menu (buttons rebuilt once the sync is done when one is expected).
	static c_LevelMenu levelMenu(c_MainMenu m,boolean synced){
		Driver.tap(m.m_jugarButton.m_Position);
		c_LevelMenu lm=Driver.waitFor(c_LevelMenu.class);
		// && binds tighter than ||. With synced true, only lm.m_done ends the wait; with synced
		// false, an answered request (g_reqFinished) is enough too.
		until(()->lm.m_done || !synced && bb_.g_reqFinished,"progress request answered");
		return lm;
	}

	static void tapLevel(c_LevelMenu lm,int level){
		// Every button whose id equals level is tapped, with no break. Nothing is tapped when none
		// matches.
		for(int i=0;i<lm.m_botones.p_Length2();i++){
			if(lm.m_botones.m_data[i].p_GetId()==level){
				Driver.tap(lm.m_botones.m_data[i].m_Position);
			}
		}
	}

	// Stores a user's progress through the server's own /saveprogress, as the game backs up.
	static void seed(String id,String progress) throws Exception{
		String d="[{\"progress\":"+progress+",\"userid\":\""+id+"\"}]";
		// openStream waits for the response, and GameServer stores the row before sending headers,
		// so the progress is on the server when seed returns.
		new java.net.URL("http://127.0.0.1:"+port+"/saveprogress?data="+java.util.Base64.getEncoder().encodeToString(d.getBytes())).openStream().close();
	}

	@Test
	void progressBackedUpAndRestoredInFreshFolder() throws Exception{
		// a player with local progress backs it up from the settings scene
		c_MainMenu m=signIn(Driver.newFolder(),"{\"tutorial\":true,\"lastPassedLevel\":21,\"patitas\":{\"nivel 0\":2},\"puntajes\":{\"nivel 0\":5000}}",port);
		Driver.tap(m.m_ajustesButton.m_Position);
		c_Ajustes aj=Driver.waitFor(c_Ajustes.class);
		until(()->bb_.g_reqFinished,"progress request answered");
		Driver.tap(aj.m_buttonListo.m_Position);
		until(()->server.m_progress.containsKey("100"),"backed up from the settings");
		assertTrue(server.m_progress.get("100").contains("\"lastPassedLevel\":21"));

		// a fresh folder signed in as the same user gets it back, then wins level 2 and backs up
		c_LevelMenu lm=levelMenu(signIn(Driver.newFolder(),null,port),true);
		String s=bb_app.g_LoadState();
		assertTrue(s.contains("\"lastPassedLevel\":21") && s.contains("\"nivel 0\":2"),s);
		tapLevel(lm,21);
		Driver.tap(Driver.waitFor(c_ObjetivoNivel.class).m_buttonPlay.m_Position);
		c_Tarjeta[] cards=Driver.waitFor(c_Nivel2.class).m_tarjetas.m_data;
		for(c_Tarjeta c:cards){
			until(()->c==null || c.m_state==3,"cards face down");
		}
		for(int v=0;v<3;v++){
			for(c_Tarjeta c:cards){
				if(c!=null && c.m_id==v){
					Driver.tap(c.p_GetPosition());
				}
			}
			// n is copied because the lambda cannot capture v, which the loop changes. After pair
			// v the count is v+1, which is 3 after the last pair.
			int n=v+1;
			until(()->c_Nivel.m_pares_volteados==n,"pair found");
		}
		Driver.waitFor(c_WinScene.class);
		until(()->server.m_progress.get("100").contains("\"lastPassedLevel\":22"),"backed up after the win");
		// patitas must hold exactly "nivel 0" at the restored 2, then "nivel 1" with 1, 2 or 3
		// feet from this win.
		assertTrue(server.m_progress.get("100").matches(".*\"patitas\":\\{\"nivel 0\":2,\"nivel 1\":[123]}.*"));
	}

	@Test
	void localProgressMergedWithServers() throws Exception{
		seed("100","{\"lastPassedLevel\":23,\"clock\":1,\"patitas\":{\"nivel 0\":1,\"nivel 1\":3,\"nivel 2\":1},\"puntajes\":{\"nivel 0\":4000,\"nivel 1\":9000.0,\"nivel 2\":100}}");
		// Traced: lastPassedLevel is max(23, 21) = 23 and clock is 1 + 2 = 3. For "nivel 0", feet
		// are max(1, 3) = 3 and score is max(4000, 8000) = 8000. "nivel 1" and "nivel 2" come only
		// from the server, with 9000.0 written back as 9000, and "nivel 5" only from local.
		// musicOn false is local, and moves 0 and soundOn true are added although neither side had
		// them.
		levelMenu(signIn(Driver.newFolder(),"{\"lastPassedLevel\":21,\"clock\":2,\"musicOn\":false,\"patitas\":{\"nivel 0\":3,\"nivel 5\":2},\"puntajes\":{\"nivel 0\":8000,\"nivel 5\":6000}}",port),true);
		// the further level, both clocks, the better feet and score per level (levels of either side), the local settings
		assertEquals("{\"clock\":3,\"lastPassedLevel\":23,\"moves\":0,\"musicOn\":false,\"patitas\":{\"nivel 0\":3,\"nivel 1\":3,\"nivel 2\":1,\"nivel 5\":2},"
			+"\"puntajes\":{\"nivel 0\":8000,\"nivel 1\":9000,\"nivel 2\":100,\"nivel 5\":6000},\"soundOn\":true}",bb_app.g_LoadState());
		assertFalse(bb_.g_musicOn);
	}

	@Test
	void friendsRanking() throws Exception{
		seed("200","{\"lastPassedLevel\":23,\"puntajes\":{\"nivel 0\":7000}}");
		seed("300","{\"lastPassedLevel\":25,\"puntajes\":{\"nivel 0\":3000.0,\"nivel 1\":9}}");
		c_LevelMenu lm=levelMenu(signIn(Driver.newFolder(),null,port),false);
		// Di to Gus have no row, and GameServer's ranking lists only ids that have one, so exactly
		// Bob and Cy are placed.
		until(()->bb_.g_amigos.p_Count()==2 && !lm.m_sincronizando,"friends placed");
		StringBuilder placed=new StringBuilder();
		for(c_Node10 n=bb_.g_amigos.m__head.m__succ;n!=bb_.g_amigos.m__head;n=n.m__succ){
			assertNotNull(n.m__data.p_GetImg(),"default picture");
			placed.append(n.m__data.p_GetId()+"@"+n.m__data.p_GetNivel()+" ");
		}
		assertEquals("300@25 200@23 ",placed.toString());

		tapLevel(lm,20);
		c_ObjetivoNivel o=Driver.waitFor(c_ObjetivoNivel.class);
		until(()->c_Ranking.m_amigos_ranking.p_Count()==0 && !o.m_sincronizando && o.m_nombresAmigos.p_Count()>0,"ranking listed");
		assertEquals("Bob,Cy",String.join(",",o.m_nombresAmigos.p_ToArray()));
		StringBuilder scores=new StringBuilder();
		for(c_Enumerator8 e=o.m_puntajes_amigos.p_ObjectEnumerator();e.p_HasNext();){
			scores.append(e.p_NextObject()+" ");
		}
		// GameServer sorts best first and casts 3000.0 to the long 3000, which gives "7000 3000 ".
		assertEquals("7000 3000 ",scores.toString());
		int pics=0;
		for(c_Enumerator7 e=o.m_fotosAmigos.p_ObjectEnumerator();e.p_HasNext();pics++){
			assertNotNull(e.p_NextObject());
		}
		assertEquals(2,pics);
	}

	@Test
	void friendsOnOneLevelFanOutAndOtherLevelsStillShow() throws Exception{
		for(String id:new String[]{"300","400","500","600","700"}){
			seed(id,"{\"lastPassedLevel\":25}");
		}
		seed("200","{\"lastPassedLevel\":23}");
		c_LevelMenu lm=levelMenu(signIn(Driver.newFolder(),null,port),false);
		until(()->bb_.g_amigos.p_Count()==6 && !lm.m_sincronizando,"friends placed");
		Driver.steps(2);
		// four pictures fan out on level 25; the fifth waits; Bob (level 23) is drawn last, left above his row
		assertEquals(113.0f,lm.m_marco.m_Position.m_X);
		assertEquals(lm.m_scrollY+3*263-7,lm.m_marco.m_Position.m_Y);
	}
}
