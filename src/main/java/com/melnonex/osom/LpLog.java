/*
 * Prints one log line, as "[tag] text", to standard output.
 */
package com.melnonex.osom;

class LpLog{
	public static void Write(String t_tag,String t_text){
		System.out.println("["+t_tag+"] "+t_text);
	}
}
