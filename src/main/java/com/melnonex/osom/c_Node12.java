/*
 * Holds a String key and c_Amigo value in a tree node with parent, child and int color links.
 */
package com.melnonex.osom;

class c_Node12 {
	
	
	c_Node12 m_left=null;
	c_Node12 m_right=null;
	c_Amigo m_value=null;
	String m_key="";
	c_Node12 m_parent=null;
	int m_color=0;

	/**
	 * Adds this subtree's node count to t_n, e.g. a node with two leaf children and t_n 0 returns
	 * 3.
	 */
	public final int p_Count2(int t_n){
		if(this.m_left!=null){
			t_n=this.m_left.p_Count2( t_n);
		}
		if(this.m_right!=null){
			t_n=this.m_right.p_Count2( t_n);
		}
		return t_n+1;
	}
	
	public final c_Amigo p_Value(){
		return this.m_value;
	}
	
	public final String p_Key(){
		return this.m_key;
	}
	
	public final c_Node12 m_Node_new(String t_key,c_Amigo t_value,int t_color,c_Node12 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	
	public final c_Node12 m_Node_new2(){
		return this;
	}
	


}
