package com.melnonex.osom;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class StartTest{
	@Test
	void splashFadesThenMainMenu(){
		PrintStream out=System.out;
		ByteArrayOutputStream log=new ByteArrayOutputStream();
		System.setOut(new PrintStream(log,true));
		try{
			Driver.start(Driver.newFolder());
			Driver.waitFor(c_SplashScene.class);
			Driver.waitFor(c_MainMenu.class);
		}finally{
			System.setOut(out);
		}
		assertTrue(log.toString().contains("main menu - enter"));
		Driver.game.PostKey(27);
		assertFalse(Driver.game.Step());
		assertEquals(0,Driver.game.ExitCode());
	}
}
