/*
 * Declares the package-private class bb_analytics, which has no members.
 */
package com.melnonex.osom;

class bb_analytics {
	
}
