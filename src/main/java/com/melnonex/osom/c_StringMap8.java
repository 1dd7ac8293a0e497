/*
 * Orders string keys with String.compareTo, case-sensitive; m_StringMap_new runs the parent setup
 * and returns this.
 */
package com.melnonex.osom;

class c_StringMap8 extends c_Map9 {
    public c_StringMap8() {
    }

    public final c_StringMap8 m_StringMap_new() {
        super.m_Map_new();
        return this;
    }

    // Method override c_Map::p_Compare
    @Override
    public final int p_Compare(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }
}
