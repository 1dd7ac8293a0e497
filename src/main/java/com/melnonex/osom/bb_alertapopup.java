/*
 * Declares the package-private class bb_alertapopup, which has no members.
 */
package com.melnonex.osom;

class bb_alertapopup {
	
}
