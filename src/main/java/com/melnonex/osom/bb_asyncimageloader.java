/*
 * Declares the package-private class bb_asyncimageloader, which has no members.
 */
package com.melnonex.osom;

class bb_asyncimageloader {
	
}
