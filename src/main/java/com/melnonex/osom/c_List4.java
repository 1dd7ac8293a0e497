/*
 * Circular doubly linked list of strings around a head node; LevelMenu uses one as g_idAmigos to
 * build a comma-joined id list.
 */
package com.melnonex.osom;

class c_List4{
	c_Node11 m__head;
	c_List4(){
		m__head=(new c_HeadNode4()).m_HeadNode_new();
	}
	public final c_List4 m_List_new(){
		return this;
	}
	public final c_Node11 p_AddLast4(String _data){
		return (new c_Node11()).m_Node_new(m__head,m__head.m__pred,_data);
	}
	public final c_List4 m_List_new2(String[] _data){
		String[] _items=_data;
		int _index=0;
		while(_index<_items.length){
			String _t=_items[_index];
			_index=_index+1;
			p_AddLast4(_t);
		}
		return this;
	}
	public final c_Node11 p_AddFirst2(String _data){
		return (new c_Node11()).m_Node_new(m__head.m__succ,m__head,_data);
	}
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	public final int p_Count(){
		int _n=0;
		c_Node11 _node=m__head.m__succ;
		while(_node!=m__head){
			_node=_node.m__succ;
			_n+=1;
		}
		return _n;
	}
	public final c_Enumerator4 p_ObjectEnumerator(){
		return (new c_Enumerator4()).m_Enumerator_new(this);
	}
	/**
	 * The array is sized by p_Count and filled in enumeration order, head side first.
	 */
	public final String[] p_ToArray(){
		String[] _arr=bb_std_lang.stringArray(p_Count());
		int _i=0;
		c_Enumerator4 _enum=p_ObjectEnumerator();
		while(_enum.p_HasNext()){
			String _t=_enum.p_NextObject();
			_arr[_i]=_t;
			_i+=1;
		}
		return _arr;
	}
	public final c_Node11 p_FirstNode(){
		return m__head.p_NextNode();
	}
	/**
	 * Reads the first data before unlinking that node.
	 */
	public final String p_RemoveFirst(){
		String _t=m__head.p_NextNode().m__data;
		m__head.m__succ.p_Remove();
		return _t;
	}
	public boolean p_Equals2(String _lhs,String _rhs){
		return _lhs.compareTo(_rhs)==0;
	}
	/**
	 * Scans forward from _start, matching by compareTo, and stops on reaching the head, returning
	 * null when nothing matches.
	 */
	public final c_Node11 p_Find(String _value,c_Node11 _start){
		while(_start!=m__head){
			if(p_Equals2(_value,_start.m__data)){
				return _start;
			}
			_start=_start.m__succ;
		}
		return null;
	}
	public final c_Node11 p_Find2(String _value){
		return p_Find(_value,m__head.m__succ);
	}
	/**
	 * Removes only the first match; no match leaves the list unchanged.
	 */
	public final void p_RemoveFirst2(String _value){
		c_Node11 _node=p_Find2(_value);
		if((_node)!=null){
			_node.p_Remove();
		}
	}
	/**
	 * Empties the list by pointing the head back at itself; the old nodes are not unlinked one by
	 * one.
	 */
	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
}
