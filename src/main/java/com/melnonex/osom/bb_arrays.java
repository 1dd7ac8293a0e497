/*
 * Declares the package-private class bb_arrays, which has no members.
 */
package com.melnonex.osom;

class bb_arrays {
}
