/*
 * Circular doubly linked list of c_Image around a head node; m_List_new2 appends array items in
 * order, and p_ObjectEnumerator walks them.
 */
package com.melnonex.osom;

class c_List6{
	c_Node14 m__head;
	c_List6(){
		m__head=(new c_HeadNode6()).m_HeadNode_new();
	}
	public final c_List6 m_List_new(){
		return this;
	}
	public final c_Node14 p_AddLast6(c_Image _data){
		return (new c_Node14()).m_Node_new(m__head,m__head.m__pred,_data);
	}
	public final c_List6 m_List_new2(c_Image[] _data){
		c_Image[] _items=_data;
		int _index=0;
		while(_index<_items.length){
			c_Image _t=_items[_index];
			_index=_index+1;
			p_AddLast6(_t);
		}
		return this;
	}
	public final c_Enumerator7 p_ObjectEnumerator(){
		return (new c_Enumerator7()).m_Enumerator_new(this);
	}
}
