/*
 * A JSON array node that keeps its values in a linked list, in insertion order, and prints them
 * back as JSON.
 */
package com.melnonex.osom;

class c_JSONArray extends c_JSONDataItem{
	c_List2 m_values=(new c_List2()).m_List_new();
	public final c_JSONArray m_JSONArray_new(){
		// Type code 2 marks an array.
		m_dataType=2;
		return this;
	}
	public final c_Enumerator3 p_ObjectEnumerator(){
		return m_values.p_ObjectEnumerator();
	}
	@Override public final String p_ToString(){
		return p_ToJSONString();
	}
	@Override public final String p_ToJSONString(){
		StringBuilder t_b=new StringBuilder("[");
		for(c_Node7 t_n=m_values.m__head.m__succ;t_n!=m_values.m__head;t_n=t_n.m__succ){
			// A length above 1 means an item already follows "[", so commas go only between items.
			if(t_b.length()>1){
				t_b.append(',');
			}
			t_b.append(t_n.m__data.p_ToJSONString());
		}
		return t_b.append(']').toString();
	}
}
