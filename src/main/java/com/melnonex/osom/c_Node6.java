/*
 * Holds a String key and c_JSONDataItem value in a tree node that can find its in-order successor
 * and count its subtree.
 */
package com.melnonex.osom;

class c_Node6 {

	String m_key="";
	c_Node6 m_right=null;
	c_Node6 m_left=null;
	c_JSONDataItem m_value=null;
	int m_color=0;
	c_Node6 m_parent=null;
	
	public final c_Node6 m_Node_new(String t_key,c_JSONDataItem t_value,int t_color,c_Node6 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	
	public final c_Node6 m_Node_new2(){
		return this;
	}
	
	/**
	 * Right subtree's leftmost node if any, else the first ancestor reached from a left child, or
	 * null at the end.
	 */
	public final c_Node6 p_NextNode(){
		c_Node6 t_node=null;
		if(this.m_right!=null){
			t_node=this.m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node6 t_parent=this.m_parent;
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	
	/**
	 * Returns t_n plus the nodes in this subtree, counting children before itself.
	 */
	public final int p_Count2(int t_n){
		if(this.m_left!=null){
			t_n=m_left.p_Count2( t_n);
		}
		if(this.m_right!=null){
			t_n=this.m_right.p_Count2( t_n);
		}
		return t_n+1;
	}
	
	public final String p_Key(){
		return this.m_key;
	}
	
	public final c_JSONDataItem p_Value(){
		return this.m_value;
	}

}
