/*
 * Walks a chain of c_Node9 nodes from a start node through p_NextNode, yielding each c_Sound
 * value.
 */
package com.melnonex.osom;

class c_ValueEnumerator2 {
    c_Node9 m_node = null;

    public final c_ValueEnumerator2 m_ValueEnumerator_new(c_Node9 t_node) {
        this.m_node = t_node;
        return this;
    }

    public final c_ValueEnumerator2 m_ValueEnumerator_new2() {
        return this;
    }

    public final boolean p_HasNext() {
        return this.m_node != null;
    }

    /**
     * Call only after p_HasNext returns true; a null m_node throws NullPointerException.
     */
    public final c_Sound p_NextObject() {
        c_Node9 t = this.m_node;
        this.m_node = this.m_node.p_NextNode();
        return t.m_value;
    }
}
