/*
 * Declares the package-private class bb_audiodevice, which has no members.
 */
package com.melnonex.osom;

class bb_audiodevice {
	
}
