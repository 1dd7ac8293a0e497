/*
 * Yields keys from a start node onward by following p_NextNode. Call p_NextObject only after
 * p_HasNext is true, since it dereferences m_node.
 */
package com.melnonex.osom;

class c_KeyEnumerator{
	c_Node6 m_node=null;
	public final c_KeyEnumerator m_KeyEnumerator_new(c_Node6 t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final String p_NextObject(){
		c_Node6 t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t.m_key;
	}
}
