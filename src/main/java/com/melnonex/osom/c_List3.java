/*
 * Circular doubly linked list of c_Amigo around a head node; it is the type of g_amigos, which
 * LevelMenu fills and walks.
 */
package com.melnonex.osom;

class c_List3{
	c_Node10 m__head;
	c_List3(){
		m__head=(new c_HeadNode3()).m_HeadNode_new();
	}
	public final c_List3 m_List_new(){
		return this;
	}
	public final c_Node10 p_AddLast3(c_Amigo _data){
		return (new c_Node10()).m_Node_new(m__head,m__head.m__pred,_data);
	}
	public final c_List3 m_List_new2(c_Amigo[] _data){
		c_Amigo[] _items=_data;
		int _index=0;
		while(_index<_items.length){
			c_Amigo _t=_items[_index];
			_index=_index+1;
			p_AddLast3(_t);
		}
		return this;
	}
	public final int p_Count(){
		int _n=0;
		c_Node10 _node=m__head.m__succ;
		while(_node!=m__head){
			_node=_node.m__succ;
			_n+=1;
		}
		return _n;
	}
	public final c_Enumerator6 p_ObjectEnumerator(){
		return (new c_Enumerator6()).m_Enumerator_new(this);
	}
	/**
	 * Linking between the head and its current successor makes the newest item the first one
	 * enumerated.
	 */
	public final c_Node10 p_AddFirst(c_Amigo _data){
		return (new c_Node10()).m_Node_new(m__head.m__succ,m__head,_data);
	}
}
