/*
 * Declares the package-private class bb_asyncsoundloader, which has no members.
 */
package com.melnonex.osom;

class bb_asyncsoundloader {
	
}
