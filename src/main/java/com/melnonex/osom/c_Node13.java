/*
 * Holds an int in a doubly linked node that inserts itself between two neighbours and can step
 * backwards or unlink itself.
 */
package com.melnonex.osom;

class c_Node13 {
	
		c_Node13 m__succ=null;
		c_Node13 m__pred=null;
		int m__data=0;
		
		public final c_Node13 m_Node_new(c_Node13 t_succ,c_Node13 t_pred,int t_data){
			this.m__succ=t_succ;
			this.m__pred=t_pred;
			this.m__succ.m__pred=this;
			this.m__pred.m__succ=this;
			this.m__data=t_data;
			return this;
		}
		
		public final c_Node13 m_Node_new2(){
			return this;
		}
		
		
		public c_Node13 p_GetNode(){
			return this;
		}
		
		public final c_Node13 p_PrevNode(){
			return m__pred.p_GetNode();
		}
		
		public final int p_Value(){
			return m__data;
		}
		
		/**
		 * Only the neighbours are rejoined; this node keeps its own links.
		 */
		public final int p_Remove(){
			m__succ.m__pred=m__pred;
			m__pred.m__succ=m__succ;
			return 0;
		}
	

}
