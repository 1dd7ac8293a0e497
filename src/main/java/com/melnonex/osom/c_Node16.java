/*
 * Holds a String key and c_JsonValue in a tree node that can walk to its in-order successor.
 */
package com.melnonex.osom;

class c_Node16 {
	
	String m_key="";
	c_Node16 m_right=null;
	c_Node16 m_left=null;
	c_JsonValue m_value=null;
	int m_color=0;
	c_Node16 m_parent=null;
	
	public final c_Node16 m_Node_new(String t_key,c_JsonValue t_value,int t_color,c_Node16 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	
	public final c_Node16 m_Node_new2(){
		return this;
	}
	
	/**
	 * Takes the leftmost node of the right subtree, or else climbs past ancestors reached from
	 * their right child; null means this was the last node.
	 */
	public final c_Node16 p_NextNode(){
		c_Node16 t_node=null;
		if(this.m_right!=null){
			t_node=this.m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node16 t_parent=this.m_parent;
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}

	public final String p_Key(){
		return this.m_key;
	}
	
	public final c_JsonValue p_Value(){
		return this.m_value;
	}
}
