/*
 * Declares five static String fields and one String array; none is assigned here.
 */
package com.melnonex.osom;

class bb_sounds {

    static String g_BONUS;
    static String g_MENUSOUND;
    static String g_METASOUND;
    static String[] g_MUSICS;
    static String g_PAR;
    static String g_POP;
}
