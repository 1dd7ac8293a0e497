/*
 * Program entry point: starts the game host and ends the process with the host's exit code.
 */
package com.melnonex.osom;

/**
 * The start: the host (a desktop window), the globals, the game, then the host's loop.
 */
class Osom{
	public static void main(String[] args){
		BBGame t_game=new BBGame(true);
		bb_.bbInit();
		bb_.bbMain();
		t_game.Run();
		System.exit(t_game.ExitCode());
	}
}
