/*
 * Holds an int key and c_Char value in a tree node; m_Node_new sets key, value, color and parent
 * only.
 */
package com.melnonex.osom;

class c_Node4 {

	int m_key=0;
	c_Node4 m_right=null;
	c_Node4 m_left=null;
	c_Char m_value=null;
	int m_color=0;
	c_Node4 m_parent=null;
	
	public final c_Node4 m_Node_new(int t_key,c_Char t_value,int t_color,c_Node4 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	
	public final c_Node4 m_Node_new2(){
		return this;
	}
	
}
