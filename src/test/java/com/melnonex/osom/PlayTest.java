/*
 * Plays levels through the real scene flow and checks scoring, the move and time limits, boosters,
 * popups, and what the win and lose scenes save and where they go. level boots with a saved state
 * and enters a level through its goal scene, just as open does in a running game, and both wait
 * until every card is ready to click. pairs groups the dealt cards by id so a test can choose
 * matches or mismatches, and flip taps two cards and waits for the result. saved reads numbers
 * back from the persisted state to check what a scene wrote.
 */
package com.melnonex.osom;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;
import org.junit.jupiter.api.Test;

/** Playing a level (issue 8 job 6), the win scene (7) and the lose scene (8). */
class PlayTest{
	// Starts the game on saved state json, then opens the level from its goal scene as the level menu does.
	private static c_Nivel level(String json,IntSupplier id){
		// state.json is written into the folder before start, so the game boots with that
		// progress.
		File f=Driver.newFolder();
		try{
			Files.writeString(new File(f,"state.json").toPath(),json);
		}catch(IOException e){
			throw new RuntimeException(e);
		}
		Driver.start(f);
		Driver.waitFor(c_MainMenu.class);
		// The id supplier is called only after the game has started and reached the main menu.
		return open(id.getAsInt());
	}

	// Opens the level from its goal scene as the level menu does, in the running game.
	private static c_Nivel open(int id){
		// Setting the static level number and switching straight to the goal scene skips the level
		// menu, and tapping play then loads that level.
		c_ObjetivoNivel.m_numNivel=id;
		Driver.mngr().p_SetScene(bb_.g_OBJETIVO_SCENE);
		Driver.tap(Driver.waitFor(c_ObjetivoNivel.class).m_buttonPlay.m_Position);
		c_Nivel n=Driver.waitFor(c_Nivel.class);
		// Tests begin only once clicks are allowed and every card has m_state 3, so no tap can
		// land during the deal.
		until(()->c_Nivel.m_IsClickAllowed() && cards(n).stream().allMatch(c->c.m_state==3));
		return n;
	}

	private static List<c_Tarjeta> cards(c_Nivel n){
		List<c_Tarjeta> l=new ArrayList<>();
		c_Enumerator10 e=n.m_tarjetas.p_ObjectEnumerator();
		while(e.p_HasNext()){
			l.add(e.p_NextObject());
		}
		return l;
	}

	// The cards grouped by value: each group is a matching pair.
	private static List<List<c_Tarjeta>> pairs(c_Nivel n){
		// A TreeMap keyed by m_id, so the pairs come out in ascending id order and p.get(0) is the
		// same pair each time a test calls this.
		Map<Integer,List<c_Tarjeta>> m=new TreeMap<>();
		for(c_Tarjeta c:cards(n)){
			m.computeIfAbsent(c.m_id,k->new ArrayList<>()).add(c);
		}
		return new ArrayList<>(m.values());
	}

	// Taps two cards and lets the flips, the comparison and a flip back end.
	private static void flip(c_Tarjeta a,c_Tarjeta b){
		Driver.tap(a.p_GetPosition());
		Driver.tap(b.p_GetPosition());
		// Forty steps is a fixed wait that the tests rely on being long enough for both flips, the
		// comparison and any flip back.
		Driver.steps(40);
	}

	private static void until(BooleanSupplier c){
		// Gives up after 2000 steps, then asserts once more so the failure message names the scene
		// that was current.
		for(int i=0;i<2000 && !c.getAsBoolean();i++){
			Driver.steps(1);
		}
		assertTrue(c.getAsBoolean(),"waited in "+Driver.scene());
	}

	private static c_lpPopup popup(){
		return Driver.mngr().m__showPopup?Driver.mngr().m__currentPopup:null;
	}

	// A saved number: saved("clock") or saved("patitas","nivel 3").
	private static int saved(String... k){
		// Every key but the last names a nested object: saved("patitas","nivel 3") reads
		// state["patitas"]["nivel 3"], and -1 comes back when the last key is missing.
		c_JSONObject o=(c_JSONObject)c_JSONData.m_ReadJSON(bb_app.g_LoadState());
		for(int i=0;i<k.length-1;i++){
			o=(c_JSONObject)o.p_GetItem(k[i]);
		}
		return o.p_GetItem3(k[k.length-1],-1);
	}

	@Test
	void matchedPairScoresAndStaysUpMismatchShownThenFlipsBackEscapeLeaves(){
		c_Nivel n=level("{}",()->bb_.g_NIVEL11_SCENE);
		List<List<c_Tarjeta>> p=pairs(n);
		// a, b and c come from three different pairs, so b with c is a mismatch.
		c_Tarjeta a=p.get(0).get(0),b=p.get(1).get(0),c=p.get(2).get(0);
		flip(a,p.get(0).get(1));
		// Both cards of a matched pair end in m_state 2, and the pair count rises to 1.
		assertEquals(2,a.m_state);
		assertEquals(2,p.get(0).get(1).m_state);
		assertEquals(1,c_Nivel.m_pares_volteados);
		// two colour cards within the first second: 3000 times the top multiplier 4
		assertEquals(12000f,c_Nivel.m_puntaje_obtenido);
		// the second card of a mismatch ends its flip face up; a third card waits for the comparison
		Driver.tap(b.p_GetPosition());
		// Fourteen steps after tapping b and c, c has ended its flip in m_state 2 with
		// m_orientacion false.
		Driver.tap(c.p_GetPosition());
		Driver.steps(14);
		assertEquals(2,c.m_state);
		assertFalse(c.m_orientacion);
		Driver.tap(p.get(3).get(0).p_GetPosition());
		// A card tapped during the comparison stays at m_state 3, so the tap is ignored.
		assertEquals(3,p.get(3).get(0).m_state);
		Driver.steps(40);
		// After the comparison both mismatched cards are back at 3; two tries have been used, the
		// score is unchanged, and 6-2=4 moves remain.
		assertEquals(3,b.m_state);
		assertEquals(3,c.m_state);
		assertEquals(2,c_Nivel.m_intentos);
		assertEquals(12000f,c_Nivel.m_puntaje_obtenido);
		assertEquals(4,c_Nivel.m_intentos_sobrantes);
		Driver.key(27);
		Driver.waitFor(c_LevelMenu.class);
	}

	@Test
	void timedLevelClearedWinsAndWinSceneSavesAndAdvances(){
		c_Nivel n=level("{\"lastPassedLevel\":23}",()->bb_.g_NIVEL4_SCENE);
		// This level runs on the clock only, so the moves limit is off.
		assertTrue(c_Nivel.m_timerFlag);
		assertFalse(c_Nivel.m_movesFlag);
		// Flipping waits until the clock has started.
		until(()->c_Nivel.m_tiempo_transcurrido>0);
		for(List<c_Tarjeta> p:pairs(n)){
			flip(p.get(0),p.get(1));
		}
		assertTrue(c_Nivel.m_puntaje_obtenido>=c_Nivel.m_META1);
		c_WinScene w=Driver.waitFor(c_WinScene.class);
		// A win writes this level's paws and score under "nivel 3" and raises lastPassedLevel from
		// 23 to 24.
		assertEquals(c_Nivel.m_patitas,saved("patitas","nivel 3"));
		assertTrue(c_Nivel.m_patitas>0);
		assertEquals((int)c_Nivel.m_puntaje_obtenido,saved("puntajes","nivel 3"));
		assertEquals(24,saved("lastPassedLevel"));
		Driver.tap(w.m_nextButton.m_Position);
		Driver.waitFor(c_LevelMenu.class);
		// Next returns to the level menu with 24 set as the chosen level.
		assertEquals(24,c_ObjetivoNivel.m_numNivel);
	}

	@Test
	void timeRunsOutShowsLosePopupThenLoseScene(){
		level("{}",()->bb_.g_NIVEL4_SCENE);
		until(()->popup()!=null);
		// With no taps the lose popup comes up once the time left is 0 or less, showing a score of
		// 0 and a goal of 10000, while c_Nivel4 stays underneath.
		assertSame(c_Nivel.m_popupLose,popup());
		assertTrue(c_Nivel.m_left_time<=0);
		assertEquals(0,c_lpLosePopup.m_g_ptje);
		assertEquals(10000,c_lpLosePopup.m_g_meta);
		assertInstanceOf(c_Nivel4.class,Driver.scene());
		// no tap: the popup counts down and leaves by itself
		until(()->Driver.scene() instanceof c_LoseScene);
		// Once the lose scene is current, no popup is showing.
		assertNull(popup());
		// played again, leaving the app opens the exit popup
		Driver.tap(Driver.waitFor(c_LoseScene.class).m_retry.m_Position);
		// Retry leads to the goal scene, and play loads the level again.
		Driver.tap(Driver.waitFor(c_ObjetivoNivel.class).m_buttonPlay.m_Position);
		Driver.waitFor(c_Nivel4.class);
		Driver.game.Suspend();
		Driver.game.Resume();
		// Suspend followed by Resume leaves the exit popup showing in the replayed level.
		assertSame(c_Nivel.m_popupSalir,popup());
	}

	@Test
	void levelSetsItsOwnMovesAndFlipLimitAfterAnother(){
		level("{}",()->bb_.g_NIVEL26_SCENE);
		// Level 26 starts with 6 moves.
		assertEquals(6,c_Nivel.m_intentos_sobrantes);
		// Each pair is a scene id and the moves it must start with; levels open one after another,
		// so a count carried over from the previous level would fail, for example 8 for level 24
		// right after 26 had 6.
		int[][] after={{bb_.g_NIVEL24_SCENE,8},{bb_.g_NIVEL36_SCENE,6},{bb_.g_NIVEL34_SCENE,10},{bb_.g_NIVEL41_SCENE,6},{bb_.g_NIVEL38_SCENE,10}};
		c_Nivel n=null;
		for(int[] l:after){
			Driver.key(27);
			Driver.waitFor(c_LevelMenu.class);
			n=open(l[0]);
			assertEquals(l[1],c_Nivel.m_intentos_sobrantes,"level "+l[0]);
		}
		// levels 38 and 30 let a card turn a third time (levels 41 and 31 only twice)
		turnedTwiceStillClickable(n);
		// Escape from each level returns to the level menu before the next is opened.
		Driver.key(27);
		Driver.waitFor(c_LevelMenu.class);
		open(bb_.g_NIVEL31_SCENE);
		Driver.key(27);
		Driver.waitFor(c_LevelMenu.class);
		turnedTwiceStillClickable(open(bb_.g_NIVEL30_SCENE));
	}

	private static void turnedTwiceStillClickable(c_Nivel n){
		List<List<c_Tarjeta>> p=pairs(n);
		// The first card of pair 0 is turned in two mismatches, first with pair 1 and then with
		// pair 2, and must still be clickable afterwards.
		flip(p.get(0).get(0),p.get(1).get(0));
		flip(p.get(0).get(0),p.get(2).get(0));
		assertTrue(p.get(0).get(0).p_GetClickeable());
	}

	@Test
	void movesRunOutOnLastMoveLoseSceneRetryTapAndEscape(){
		c_Nivel n=level("{}",()->bb_.g_NIVEL11_SCENE);
		List<List<c_Tarjeta>> p=pairs(n);
		// Five mismatches of the same two cards leave 6-5=1 move, and the level is not finished
		// yet.
		for(int i=0;i<5;i++){
			flip(p.get(0).get(0),p.get(1).get(0));
		}
		assertFalse(c_Nivel.m_finished);
		assertEquals(1,c_Nivel.m_intentos_sobrantes);
		// The sixth mismatch uses the last move and brings up the lose popup.
		flip(p.get(0).get(0),p.get(1).get(0));
		until(()->popup()!=null);
		assertSame(c_Nivel.m_popupLose,popup());
		// Forty steps pass before the popup's exit button is tapped.
		Driver.steps(40);
		Driver.tap(c_Nivel.m_popupLose.m_salir.m_Position);
		c_LoseScene l=Driver.waitFor(c_LoseScene.class);
		Driver.tap(l.m_retry.m_Position);
		Driver.waitFor(c_ObjetivoNivel.class);
		// Switching straight back to the lose scene lets the test check the other two ways out: a
		// tap at (600,40) and Escape both lead to the level menu.
		Driver.mngr().p_SetScene(bb_.g_LOSE_SCENE);
		Driver.waitFor(c_LoseScene.class);
		Driver.tap(600,40);
		Driver.waitFor(c_LevelMenu.class);
		Driver.mngr().p_SetScene(bb_.g_LOSE_SCENE);
		Driver.waitFor(c_LoseScene.class);
		Driver.key(27);
		Driver.waitFor(c_LevelMenu.class);
	}

	@Test
	void lastPairOnLastMoveWins(){
		c_Nivel n=level("{}",()->bb_.g_NIVEL11_SCENE);
		List<List<c_Tarjeta>> p=pairs(n);
		// Two mismatches use 2 moves and the four matching pairs use 4 more, so the final pair is
		// found on the sixth move, the last one allowed, and still wins.
		flip(p.get(0).get(0),p.get(1).get(0));
		flip(p.get(0).get(0),p.get(1).get(0));
		for(List<c_Tarjeta> q:p){
			flip(q.get(0),q.get(1));
		}
		assertEquals(6,c_Nivel.m_intentos);
		Driver.waitFor(c_WinScene.class);
	}

	@Test
	void scoreExactlyAtGoalWinsWinSceneKeepsBestAndReplays(){
		// The saved entry for "nivel 35" is already better than anything this run can reach: 3
		// paws and a score of 99999.
		c_Nivel n=level("{\"lastPassedLevel\":60,\"patitas\":{\"nivel 35\":3},\"puntajes\":{\"nivel 35\":99999}}",
			()->bb_.g_NIVEL36_SCENE);
		assertEquals(12000f,c_Nivel.m_META1);
		// after 4 s every pair scores 3000: four pairs make exactly the goal
		until(()->c_Nivel.m_tiempo_transcurrido>=4000);
		List<List<c_Tarjeta>> p=pairs(n);
		for(int i=0;i<3;i++){
			flip(p.get(i).get(0),p.get(i).get(1));
		}
		// Three pairs make 3x3000=9000, still below the goal, so the level keeps running; the
		// fourth makes 12000, equal to m_META1, and wins.
		assertEquals(9000f,c_Nivel.m_puntaje_obtenido);
		flip(p.get(3).get(0),p.get(3).get(1));
		c_WinScene w=Driver.waitFor(c_WinScene.class);
		// This run earned fewer than 3 paws, yet the save keeps 3 paws, 99999 points and
		// lastPassedLevel 60.
		assertTrue(c_Nivel.m_patitas<3);
		assertEquals(3,saved("patitas","nivel 35"));
		assertEquals(99999,saved("puntajes","nivel 35"));
		assertEquals(60,saved("lastPassedLevel"));
		// The win scene is checked like the lose scene: retry leads to the goal scene, and both a
		// tap at (600,40) and Escape lead to the level menu.
		Driver.tap(w.m_retry.m_Position);
		Driver.waitFor(c_ObjetivoNivel.class);
		Driver.mngr().p_SetScene(bb_.g_WIN_SCENE);
		Driver.waitFor(c_WinScene.class);
		Driver.tap(600,40);
		Driver.waitFor(c_LevelMenu.class);
		Driver.mngr().p_SetScene(bb_.g_WIN_SCENE);
		Driver.waitFor(c_WinScene.class);
		Driver.key(27);
		Driver.waitFor(c_LevelMenu.class);
	}

	@Test
	void exitPopupContinuesAndExits(){
		c_Nivel n=level("{}",()->bb_.g_NIVEL11_SCENE);
		Driver.tap(n.m_btnSalir.m_Position);
		assertSame(c_Nivel.m_popupSalir,popup());
		// While the exit popup shows, 40 steps leave the elapsed time exactly where it was.
		float t=c_Nivel.m_tiempo_transcurrido;
		Driver.steps(40);
		assertEquals(t,c_Nivel.m_tiempo_transcurrido);
		Driver.tap(c_Nivel.m_popupSalir.m_continuar.m_Position);
		assertNull(popup());
		Driver.steps(5);
		// After continue, time moves again within 5 steps.
		assertTrue(c_Nivel.m_tiempo_transcurrido>t);
		// leaving the app (home button) opens it too
		Driver.game.Suspend();
		Driver.game.Resume();
		assertSame(c_Nivel.m_popupSalir,popup());
		Driver.steps(40);
		Driver.tap(c_Nivel.m_popupSalir.m_salir.m_Position);
		Driver.waitFor(c_LevelMenu.class);
	}

	@Test
	void clockBoosterStopsClockThenStore(){
		// With one clock booster saved, a tap uses it: the save drops to 0 and no store popup
		// opens.
		level("{\"clock\":1}",()->bb_.g_NIVEL4_SCENE);
		until(()->c_Nivel.m_tiempo_transcurrido>0);
		Driver.tap(c_Nivel.m_clock.m_Position);
		assertEquals(0,saved("clock"));
		assertNull(popup());
		int left=c_Nivel.m_left_time;
		Driver.steps(200);
		// The time left stays frozen for 200 steps and then starts falling again.
		assertEquals(left,c_Nivel.m_left_time);
		until(()->c_Nivel.m_left_time<left);
		Driver.tap(c_Nivel.m_clock.m_Position);
		// With none left, the same tap opens the booster popup with booster id 1.
		assertSame(c_Nivel.m_popup,popup());
		assertEquals(1,c_lpMemoricePopup.m_idBooster);
	}

	@Test
	void movesBoosterGivesThreeMovesThenStore(){
		level("{\"moves\":1}",()->bb_.g_NIVEL11_SCENE);
		// One moves booster adds 3 moves: 6+3=9, and the saved count drops to 0.
		Driver.tap(c_Nivel.m_moves.m_Position);
		assertEquals(0,saved("moves"));
		assertEquals(9,c_Nivel.m_intentos_sobrantes);
		assertNull(popup());
		Driver.tap(c_Nivel.m_moves.m_Position);
		// With none left, the same tap opens the booster popup with booster id 2.
		assertSame(c_Nivel.m_popup,popup());
		assertEquals(2,c_lpMemoricePopup.m_idBooster);
	}
}
