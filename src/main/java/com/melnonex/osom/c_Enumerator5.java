/*
 * Enumerates a c_Stack4's c_HudButton items. The bound is the stack's current p_Length2, not the
 * size of its m_data array, so unused slots are skipped.
 */
package com.melnonex.osom;

class c_Enumerator5
{
	c_Stack4 m_stack;
	public final c_Enumerator5 m_Enumerator_new(c_Stack4 t_stack){
		m_stack=t_stack;
		return this;
	}
	public final c_Enumerator5 m_Enumerator_new2(){
		return this;
	}
	int m_index;
	public final boolean p_HasNext(){
		return m_index<m_stack.p_Length2();
	}
	public final c_HudButton p_NextObject(){
		m_index+=1;
		return m_stack.m_data[m_index-1];
	}
}
