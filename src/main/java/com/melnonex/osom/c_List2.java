/*
 * Circular doubly linked list of c_JSONDataItem around a head node, with appends in order,
 * enumeration, counting and reading both ends.
 */
package com.melnonex.osom;

class c_List2{
	c_Node7 m__head;
	c_List2(){
		m__head=(new c_HeadNode2()).m_HeadNode_new();
	}
	public final c_List2 m_List_new(){
		return this;
	}
	public final c_Node7 p_AddLast2(c_JSONDataItem _data){
		return (new c_Node7()).m_Node_new(m__head,m__head.m__pred,_data);
	}
	public final c_List2 m_List_new2(c_JSONDataItem[] _data){
		c_JSONDataItem[] _items=_data;
		int _index=0;
		while(_index<_items.length){
			c_JSONDataItem _t=_items[_index];
			_index=_index+1;
			p_AddLast2(_t);
		}
		return this;
	}
	public final c_Enumerator3 p_ObjectEnumerator(){
		return (new c_Enumerator3()).m_Enumerator_new(this);
	}
	/**
	 * Counts by walking successors until the walk returns to the head, so an empty list gives 0.
	 */
	public final int p_Count(){
		int _n=0;
		c_Node7 _node=m__head.m__succ;
		while(_node!=m__head){
			_node=_node.m__succ;
			_n+=1;
		}
		return _n;
	}
	/**
	 * p_First reads the node after the head, and p_Last reads the node before it.
	 */
	public final c_JSONDataItem p_First(){
		return m__head.p_NextNode().m__data;
	}
	public final c_JSONDataItem p_Last(){
		return m__head.p_PrevNode().m__data;
	}
}
