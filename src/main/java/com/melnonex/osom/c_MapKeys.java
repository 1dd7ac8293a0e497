/*
 * Hands a c_KeyEnumerator the first node of a c_Map7 so that map's keys can be walked.
 */
package com.melnonex.osom;

class c_MapKeys{
	c_Map7 m_map=null;
	public final c_MapKeys m_MapKeys_new(c_Map7 t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator p_ObjectEnumerator(){
		return (new c_KeyEnumerator()).m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
