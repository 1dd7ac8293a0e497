/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.melnonex.osom;

class c_ASCIICodes {
}
