/*
 * Declares the package-private class bb_angelfont, which has no members.
 */
package com.melnonex.osom;

class bb_angelfont {
	
}
