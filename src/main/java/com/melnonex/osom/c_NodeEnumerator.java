/*
 * Forward iterator over c_Node6 nodes that follows NextNode from a start node until it yields
 * null.
 */
package com.melnonex.osom;

class c_NodeEnumerator
{
	c_Node6 m_node;
	public final c_NodeEnumerator m_NodeEnumerator_new(c_Node6 t_node)
	{
		this.m_node=t_node;
		return this;
	}
	public final c_NodeEnumerator m_NodeEnumerator_new2()
	{
		return this;
	}
	public final boolean p_HasNext()
	{
		return this.m_node!=null;
	}
	public final c_Node6 p_NextObject()
	{
		// Only call while HasNext is true; it returns the current node after moving the cursor to
		// that node's successor.
		c_Node6 t_t=this.m_node;
		this.m_node=this.m_node.p_NextNode();
		return t_t;
	}
	public c_NodeEnumerator()
	{
		super();
		this.m_node=null;
	}
}
