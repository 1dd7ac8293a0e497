/*
 * Redirects System.out into log for each test so the printed store callback results can be
 * checked. The level tests enter level 4 through the menus and buy from the popup, switching
 * BBMonkeyStore.m_pay on only around the price tap. The other tests drive c_MonkeyStore directly
 * and deliver its results with g_UpdateAsyncEvents. reset restores the real stream and clears
 * m_pay even after a failed test.
 */
package com.melnonex.osom;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class StoreTest{
	static final PrintStream OUT=System.out;
	/**
	 * JUnit makes a new test instance per test by default, so each test gets an empty log and its
	 * own folder.
	 */
	final ByteArrayOutputStream log=new ByteArrayOutputStream();
	File folder=Driver.newFolder();

	@BeforeEach
	void capture(){
		System.setOut(new PrintStream(log,true));
	}
	@AfterEach
	void reset(){
		System.setOut(OUT);
		BBMonkeyStore.m_pay=false;
	}
	// Level 4 (timed, scene 23) entered from the menus, played once its countdown overlay is gone.
	c_Nivel4 level4() throws Exception{
		Files.writeString(new File(folder,"state.json").toPath(),"{\"lastPassedLevel\":23}");
		Driver.start(folder);
		Driver.tap(Driver.waitFor(c_MainMenu.class).m_jugarButton.m_Position);
		c_LevelMenu lm=Driver.waitFor(c_LevelMenu.class);
		Driver.tap(lm.m_botones.m_data[3].m_Position);
		Driver.tap(Driver.waitFor(c_ObjetivoNivel.class).m_buttonPlay.m_Position);
		c_Nivel4 n=Driver.waitFor(c_Nivel4.class);
		// Steps at most 600 times while the countdown overlay shows; at 60 updates a second, that
		// is 10 s of the headless clock.
		for(int i=0;i<600 && n.m_switch_alerta;i++){
			Driver.steps(1);
		}
		Driver.steps(2);
		return n;
	}
	void buy(c_lpMemoricePopup p,boolean pay){
		Driver.steps(40);
		// BBMonkeyStore fixes its result when the tap calls BuyProductAsync, so m_pay only has to
		// be true during the tap. Clearing it afterwards does not change that purchase.
		BBMonkeyStore.m_pay=pay;
		Driver.tap(p.m_price.m_Position);
		BBMonkeyStore.m_pay=false;
	}
	File purchases(){
		return BBGame.InternalFile(".purchases");
	}

	// Job 9: with no saved clocks the clock button opens the store popup; unpaid grants nothing, paid adds time.
	@Test
	void clockBoosterPopupSellsOnlyWhenPaid() throws Exception{
		c_Nivel4 n=level4();
		assertEquals(0,bb_.g_userData.p_GetItem3("clock",-1));
		Driver.tap(c_Nivel.m_clock.m_Position);
		c_lpMemoricePopup p=c_Nivel.m_popup;
		assertSame(p,Driver.mngr().m__currentPopup);
		assertTrue(Driver.mngr().m__showPopup);
		assertTrue(log.toString().contains("OpenStoreComplete, result=0"));
		c_Product t=p.m_store.p_GetProduct(bb_.g_CONSUMABLES[0]);
		assertEquals(BBMonkeyStore.m_description,t.p_Description());
		assertEquals(BBMonkeyStore.m_price,t.p_Price());
		assertEquals(bb_lpresources.g_lpGetText("get_time"),p.m_descripcion);
		int left=c_Nivel.m_left_time;
		buy(p,false);
		assertTrue(log.toString().contains("BuyProductComplete, result=1"));
		assertEquals(left,c_Nivel.m_left_time);
		assertFalse(purchases().exists());
		Driver.tap(p.m_close.m_Position);
		assertFalse(Driver.mngr().m__showPopup);
		assertSame(n,Driver.scene());
		Driver.tap(c_Nivel.m_clock.m_Position);
		left=c_Nivel.m_left_time;
		buy(p,true);
		assertEquals(left+5000,c_Nivel.m_left_time);
		assertEquals("{\""+bb_.g_CONSUMABLES[0]+"\":1}",Files.readString(purchases().toPath()));
		Driver.tap(p.m_price.m_Position);
		assertFalse(Driver.mngr().m__showPopup);
		assertSame(n,Driver.scene());
	}

	// Out of time: the lose popup's "help me" shows the store's product; buying sets 6 s and play goes on.
	@Test
	void helpMeAfterTimeRunsOutBuysTime() throws Exception{
		c_Nivel4 n=level4();
		// With 100 ms left the level runs out within a few steps; up to 200 steps are allowed for
		// the lose popup to become current.
		c_Nivel.m_left_time=100;
		c_lpLosePopup lose=c_Nivel.m_popupLose;
		for(int i=0;i<200 && Driver.mngr().m__currentPopup!=lose;i++){
			Driver.steps(1);
		}
		Driver.steps(40);
		Driver.tap(lose.m_continuar.m_Position);
		c_lpMemoricePopup p=lose.m_popup;
		assertSame(p,Driver.mngr().m__currentPopup);
		assertEquals(BBMonkeyStore.m_description,p.m_descripcion);
		buy(p,true);
		// Checks that 6000 is a set value, not an addition: any remainder plus 5000 would stay
		// under 5100.
		assertEquals(6000,c_Nivel.m_left_time);
		assertFalse(c_Nivel.m_finished);
		Driver.tap(p.m_price.m_Position);
		assertFalse(Driver.mngr().m__showPopup);
		Driver.steps(30);
		assertSame(n,Driver.scene());
		assertTrue(c_Nivel.m_left_time<6000 && c_Nivel.m_left_time>5000);
	}

	/**
	 * Fails unless e throws a RuntimeException, and returns that exception's message.
	 */
	static String err(Executable e){
		return assertThrows(RuntimeException.class,e).getMessage();
	}

	// c_MonkeyStore: calls out of turn end the game with the store's message; results arrive through the
	// async pump; only paid type 2 products become owned; a callback may start the next purchase.
	@Test
	void storeStateMachine(){
		Driver.start(folder);
		c_MonkeyStore s=new c_MonkeyStore().m_MonkeyStore_new();
		// r[0] holds the open result and r[1] the last buy result, both -1 until set. They are
		// arrays because lambdas capture only effectively final locals.
		int[] r={-1,-1};
		// A one-slot holder lets the callback pass itself to the retry purchase.
		c_IOnBuyProductComplete[] retry={null};
		retry[0]=(res,prod)->{
			r[1]=res;
			if(res!=0){
				BBMonkeyStore.m_pay=true;
				s.p_BuyProductAsync(prod,retry[0]);
			}
		};
		assertEquals("Invalid product type",err(()->s.p_AddProducts(bb_.g_CONSUMABLES,3)));
		s.p_AddProducts(bb_.g_CONSUMABLES,1);
		s.p_AddProducts(new String[]{"pack"},2);
		assertEquals("Store currently busy",err(()->s.p_BuyProductAsync(null,retry[0])));
		s.p_OpenStoreAsync(res->r[0]=res);
		assertTrue(s.p_IsBusy() && !s.p_IsOpen());
		assertEquals("Store already open",err(()->s.p_AddProducts(bb_.g_CONSUMABLES,1)));
		assertEquals("Store already open",err(()->s.p_OpenStoreAsync(res->{})));
		// Results arrive only through the pump, so the callback has not run before
		// g_UpdateAsyncEvents.
		assertEquals(-1,r[0]);
		bb_asyncevent.g_UpdateAsyncEvents();
		assertEquals(0,r[0]);
		assertTrue(s.p_IsOpen() && !s.p_IsBusy());
		// The three type 1 ids went into m_cons and the single type 2 "pack" into m_ncons.
		assertEquals(3,s.m_cons.length);
		assertEquals(1,s.m_ncons.length);
		c_Product pack=s.p_GetProduct("pack"),time=s.p_GetProduct(bb_.g_CONSUMABLES[0]);
		// m_pay is false here, so the first buy answers 1. The callback sets m_pay and buys again,
		// and that answer of 0 arrives within the same pump, leaving r[1] at 0 and pack owned.
		s.p_BuyProductAsync(pack,retry[0]);
		assertEquals("Store currently busy",err(()->s.p_BuyProductAsync(time,retry[0])));
		bb_asyncevent.g_UpdateAsyncEvents();
		assertEquals(0,r[1]);
		assertTrue(pack.owned && !s.p_IsBusy());
		// m_pay is still true, so time is paid for, yet as a type 1 product it does not become
		// owned.
		s.p_BuyProductAsync(time,retry[0]);
		bb_asyncevent.g_UpdateAsyncEvents();
		assertFalse(time.owned);
	}

	// A store that fails to open stays unavailable; the popup's buy button then starts nothing.
	@Test
	void failedOpenLeavesStoreUnavailable(){
		Driver.start(folder);
		Driver.waitFor(c_MainMenu.class);
		c_lpMemoricePopup p=new c_lpMemoricePopup().m_lpMemoricePopup_new(2,640,960,"sounds/generic_button.ogg",bb_.g_font62);
		c_MonkeyStore s=p.m_store;
		// Swapped in before the pump, so the open the popup already started completes with result
		// 1.
		s.m_monkeyStore=new BBMonkeyStore(){
			public int GetResult(){
				return 1;
			}
		};
		bb_asyncevent.g_UpdateAsyncEvents();
		assertTrue(log.toString().contains("OpenStoreComplete, result=1"));
		assertEquals(0,s.m_all.length);
		assertNull(s.p_GetProduct(bb_.g_CONSUMABLES[1]));
		bb_lpresources.g_lpShowPopup(p);
		buy(p,true);
		assertFalse(s.p_IsBusy() || s.p_IsOpen());
		assertFalse(log.toString().contains("BuyProductComplete"));
		assertEquals("Store unavailable",err(()->s.p_BuyProductAsync(null,p)));
		assertEquals("Store unavailable",err(()->s.p_OpenStoreAsync(p)));
		assertEquals("Store unavailable",err(()->s.p_AddProducts(bb_.g_CONSUMABLES,1)));
	}
}
