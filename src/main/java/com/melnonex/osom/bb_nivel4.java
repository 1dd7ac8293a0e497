/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.melnonex.osom;

class bb_nivel4 {
}
