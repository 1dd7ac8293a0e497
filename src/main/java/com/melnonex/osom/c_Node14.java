/*
 * A node of a doubly linked list of c_Image items. m_Node_new splices it in by rewriting both
 * neighbours' links, while m_Node_new2 leaves the links unset.
 */
package com.melnonex.osom;

class c_Node14
{
	c_Node14 m__succ;
	c_Node14 m__pred;
	c_Image m__data;
	/**
	 * Links this node between t_pred and t_succ; neither may be null.
	 */
	public final c_Node14 m_Node_new(c_Node14 t_succ,c_Node14 t_pred,c_Image t_data)
	{
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node14 m_Node_new2()
	{
		return this;
	}
}
