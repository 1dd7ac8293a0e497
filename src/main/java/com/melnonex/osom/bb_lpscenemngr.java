/*
 * Declares five package-private static int fields; none is assigned here.
 */
package com.melnonex.osom;

class bb_lpscenemngr {

    static int g_DELTA;
    static int g_LONENTERLOADING;
    static int g_LONENTERSCENE;
    static int g_LONLOADING;
    static int g_LONPLAYING;

}
