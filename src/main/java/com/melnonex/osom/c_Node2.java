/*
 * Holds a String key and c_Image value in a tree node with parent links, whose p_NextNode steps
 * through the tree in order.
 */
package com.melnonex.osom;

class c_Node2 {
	
	c_Node2 m_left=null;
	c_Node2 m_right=null;
	c_Node2 m_parent=null;
	c_Image m_value=null;
	String m_key="";
	int m_color=0;
	
	/**
	 * E.g. for a leaf that is its parent's right child, the climb stops at the first ancestor
	 * entered from the left, or yields null past the root.
	 */
	public final c_Node2 p_NextNode(){
		c_Node2 t_node=null;
		if(this.m_right!=null){
			t_node=this.m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node2 t_parent=this.m_parent;
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}

	
	public final c_Node2 m_Node_new(String t_key,c_Image t_value,int t_color,c_Node2 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	
	public final c_Node2 m_Node_new2(){
		return this;
	}
	


}
