/*
 * Holds a String key and c_AngelFont value in a tree node; m_Node_new sets key, value, color and
 * parent only.
 */
package com.melnonex.osom;

class c_Node5 {
	
	
	String m_key="";
	c_Node5 m_right=null;
	c_Node5 m_left=null;
	c_AngelFont m_value=null;
	int m_color=0;
	c_Node5 m_parent=null;
	
	public final c_Node5 m_Node_new(String t_key,c_AngelFont t_value,int t_color,c_Node5 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	
	public final c_Node5 m_Node_new2(){
		return this;
	}

}
