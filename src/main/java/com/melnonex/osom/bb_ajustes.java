/*
 * Declares the package-private class bb_ajustes, which has no members.
 */
package com.melnonex.osom;

class bb_ajustes {
	
}
