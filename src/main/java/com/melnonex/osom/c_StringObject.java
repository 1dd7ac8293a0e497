/*
 * Wraps one string value that is built from an int, a float or a string with String.valueOf and
 * read back through p_ToString. Each initializer returns this.
 */
package com.melnonex.osom;

class c_StringObject {
    String m_value;

    public c_StringObject() {
        m_value = "";
    }

    public final c_StringObject m_StringObject_new(int t_value) {
        this.m_value = String.valueOf(t_value);
        return this;
    }

    public final c_StringObject m_StringObject_new2(float t_value) {
        this.m_value = String.valueOf(t_value);
        return this;
    }

    public final c_StringObject m_StringObject_new3(String t_value) {
        this.m_value = t_value;
        return this;
    }

    /**
     * Keeps the empty string that the constructor set.
     */
    public final c_StringObject m_StringObject_new4() {
        return this;
    }

    public final String p_ToString() {
        return this.m_value;
    }
}
