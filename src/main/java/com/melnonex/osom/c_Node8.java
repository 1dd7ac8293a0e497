/*
 * Binary tree node that maps a string key to a string value, with an integer colour, child links
 * and a parent link.
 */
package com.melnonex.osom;

class c_Node8
{
	String m_key;
	c_Node8 m_right;
	c_Node8 m_left;
	String m_value;
	int m_color;
	c_Node8 m_parent;
	/**
	 * Sets the key, value, colour and parent only, and leaves the child links as they are.
	 */
	public final c_Node8 m_Node_new(String t_key,String t_value,int t_color,c_Node8 t_parent)
	{
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node8 m_Node_new2()
	{
		return this;
	}
	public c_Node8()
	{
		super();
		this.m_key="";
		this.m_right=null;
		this.m_left=null;
		this.m_value="";
		this.m_color=0;
		this.m_parent=null;
	}
}
