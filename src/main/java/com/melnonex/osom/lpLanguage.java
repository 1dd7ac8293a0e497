/*
 * Holds one static lookup, so calling Locale.setDefault before the game starts changes what it
 * reports.
 */
package com.melnonex.osom;

class lpLanguage{
	// The device language: the JVM default locale's language code
	public static String lpGetLanguage(){
		return java.util.Locale.getDefault().getLanguage();
	}
}
