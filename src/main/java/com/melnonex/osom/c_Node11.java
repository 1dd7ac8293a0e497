/*
 * Holds a String in a doubly linked node that inserts itself between two neighbours and can step
 * forward or unlink itself.
 */
package com.melnonex.osom;

class c_Node11 {
	
		c_Node11 m__succ=null;
		c_Node11 m__pred=null;
		String m__data="";
		
		public final c_Node11 m_Node_new(c_Node11 t_succ,c_Node11 t_pred,String t_data){
			this.m__succ=t_succ;
			this.m__pred=t_pred;
			// Both neighbours must be non-null, since they are rewired to point back at this node.
			this.m__succ.m__pred=this;
			this.m__pred.m__succ=this;
			this.m__data=t_data;
			return this;
		}
		
		public final c_Node11 m_Node_new2(){
			return this;
		}
		
		
		public c_Node11 p_GetNode(){
			return this;
		}
		
		public final c_Node11 p_NextNode(){
			return m__succ.p_GetNode();
		}
		
		public final String p_Value(){
			return m__data;
		}
		
		public final int p_Remove(){
			m__succ.m__pred=m__pred;
			m__pred.m__succ=m__succ;
			return 0;
		}

}
