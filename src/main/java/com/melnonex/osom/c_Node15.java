/*
 * Holds a String key and c_Product value in a tree node; m_Node_new sets key, value, color and
 * parent and does not touch the child links.
 */
package com.melnonex.osom;

class c_Node15 {
	
	String m_key="";
	c_Node15 m_right=null;
	c_Node15 m_left=null;
	c_Product m_value=null;
	int m_color=0;
	c_Node15 m_parent=null;
	
	public final c_Node15 m_Node_new(String t_key,c_Product t_value,int t_color,c_Node15 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	
	public final c_Node15 m_Node_new2(){
		return this;
	}
	
}
