/*
 * Iterates a circular list of strings headed by a sentinel: it starts after the head and stops on
 * coming back to it. Call p_HasNext before each p_NextObject.
 */
package com.melnonex.osom;

/**
 * Walks a list from the first node to the head, in list order.
 */
class c_Enumerator4
{
	c_List4 m__list;
	c_Node11 m__curr;
	public final c_Enumerator4 m_Enumerator_new(c_List4 t_list)
	{
		this.m__list=t_list;
		this.m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext()
	{
		return this.m__curr!=this.m__list.m__head;
	}
	public final String p_NextObject()
	{
		// Returns the string and moves on to the next node.
		String t_data=this.m__curr.m__data;
		this.m__curr=this.m__curr.m__succ;
		return t_data;
	}
}
