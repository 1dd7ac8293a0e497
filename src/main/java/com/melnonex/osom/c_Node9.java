/*
 * Binary tree node that maps a string key to a sound; its parent link lets it walk to the next
 * node in key order without a stack.
 */
package com.melnonex.osom;

class c_Node9
{
	c_Node9 m_left;
	c_Node9 m_right;
	c_Node9 m_parent;
	c_Sound m_value;
	String m_key;
	int m_color;
	/**
	 * Finds the in-order successor: the leftmost node of the right subtree if one exists,
	 * otherwise the first ancestor reached by climbing up from a left child; returns null after
	 * the last node.
	 */
	public final c_Node9 p_NextNode()
	{
		c_Node9 t_node=null;
		c_Node9 t_parent=null;
		if(this.m_right!=null)
		{
			t_node=this.m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		t_parent=this.m_parent;
		while(t_parent!=null && t_node==t_parent.m_right)
		{
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	public final c_Node9 m_Node_new(String t_key,c_Sound t_value,int t_color,c_Node9 t_parent)
	{
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node9 m_Node_new2()
	{
		return this;
	}
	public c_Node9()
	{
		super();
		this.m_left=null;
		this.m_right=null;
		this.m_parent=null;
		this.m_value=null;
		this.m_key="";
		this.m_color=0;
	}
}
