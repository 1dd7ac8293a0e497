/*
 * Circular doubly linked list of c_iDrawable items built around a head node; m_List_new2 appends
 * array items in order by linking each new node between the last node and the head.
 */
package com.melnonex.osom;

class c_List{
	c_Node m__head;
	c_List(){
		m__head=(new c_HeadNode()).m_HeadNode_new();
	}
	public final c_List m_List_new(){
		return this;
	}
	public final c_Node p_AddLast(c_iDrawable _data){
		return (new c_Node()).m_Node_new(m__head,m__head.m__pred,_data);
	}
	public final c_List m_List_new2(c_iDrawable[] _data){
		c_iDrawable[] _items=_data;
		int _index=0;
		while(_index<_items.length){
			c_iDrawable _t=_items[_index];
			_index=_index+1;
			p_AddLast(_t);
		}
		return this;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return (new c_Enumerator()).m_Enumerator_new(this);
	}
}
