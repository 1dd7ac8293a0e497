/*
 * Node of a doubly linked list of JSON data items; the full constructor links the new node in
 * between a given successor and predecessor.
 */
package com.melnonex.osom;

class c_Node7
{
	c_Node7 m__succ;
	c_Node7 m__pred;
	c_JSONDataItem m__data;
	public final c_Node7 m_Node_new(c_Node7 t_succ,c_Node7 t_pred,c_JSONDataItem t_data)
	{
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		// Both neighbours must be non-null, because pointing them back at this node is what
		// inserts it into the list.
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node7 m_Node_new2()
	{
		return this;
	}
	public c_Node7 p_GetNode(){
		return this;
	}
	public final c_Node7 p_NextNode()
	{
		// Both directions go through the neighbour's GetNode, which is not final and can be
		// overridden.
		return this.m__succ.p_GetNode();
	}
	public final c_Node7 p_PrevNode()
	{
		return this.m__pred.p_GetNode();
	}
	public c_Node7()
	{
		super();
		this.m__succ=null;
		this.m__pred=null;
		this.m__data=null;
	}
}
