/*
 * A node of a doubly linked list of c_iDrawable items. m_Node_new splices it in by rewriting both
 * neighbours' links, while m_Node_new2 leaves the links unset.
 */
package com.melnonex.osom;

class c_Node
{
	c_Node m__succ;
	c_Node m__pred;
	c_iDrawable m__data;
	/**
	 * Links this node between t_pred and t_succ; neither may be null.
	 */
	public final c_Node m_Node_new(c_Node t_succ,c_Node t_pred,c_iDrawable t_data)
	{
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node m_Node_new2()
	{
		return this;
	}
}
