/*
 * Subclass of BBThread whose only addition is an initializer returning this.
 */
package com.melnonex.osom;

class c_Thread extends BBThread {
    public c_Thread() {
    }

    public final c_Thread m_Thread_new() {
        return this;
    }
}
