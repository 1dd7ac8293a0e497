/*
 * Circular doubly linked list of ints around a head node, with adds at either end, counting, and
 * searching and removing from the tail side.
 */
package com.melnonex.osom;

class c_List5{
	c_Node13 m__head;
	c_List5(){
		m__head=(new c_HeadNode5()).m_HeadNode_new();
	}
	public final c_List5 m_List_new(){
		return this;
	}
	public final c_Node13 p_AddLast5(int _data){
		return (new c_Node13()).m_Node_new(m__head,m__head.m__pred,_data);
	}
	public final c_List5 m_List_new2(int[] _data){
		int[] _items=_data;
		int _index=0;
		while(_index<_items.length){
			int _t=_items[_index];
			_index=_index+1;
			p_AddLast5(_t);
		}
		return this;
	}
	public final c_Node13 p_LastNode(){
		return m__head.p_PrevNode();
	}
	public final c_Node13 p_AddFirst3(int _data){
		return (new c_Node13()).m_Node_new(m__head.m__succ,m__head,_data);
	}
	public final int p_Count(){
		int _n=0;
		c_Node13 _node=m__head.m__succ;
		while(_node!=m__head){
			_node=_node.m__succ;
			_n+=1;
		}
		return _n;
	}
	/**
	 * Reads the last value before unlinking its node.
	 */
	public final int p_RemoveLast(){
		int _t=m__head.p_PrevNode().m__data;
		m__head.m__pred.p_Remove();
		return _t;
	}
	public boolean p_Equals3(int _lhs,int _rhs){
		return _lhs==_rhs;
	}
	/**
	 * Scans backward through predecessors from _start until it reaches the head, so the match
	 * found is the one nearest the tail.
	 */
	public final c_Node13 p_FindLast(int _value,c_Node13 _start){
		while(_start!=m__head){
			if(p_Equals3(_value,_start.m__data)){
				return _start;
			}
			_start=_start.m__pred;
		}
		return null;
	}
	public final c_Node13 p_FindLast2(int _value){
		return p_FindLast(_value,m__head.m__pred);
	}
	/**
	 * Removes only the last occurrence of the value; no match leaves the list unchanged.
	 */
	public final void p_RemoveLast2(int _value){
		c_Node13 _node=p_FindLast2(_value);
		if((_node)!=null){
			_node.p_Remove();
		}
	}
	public final c_Enumerator8 p_ObjectEnumerator(){
		return (new c_Enumerator8()).m_Enumerator_new(this);
	}
	/**
	 * Empties the list by resetting both head links to the head.
	 */
	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
}
