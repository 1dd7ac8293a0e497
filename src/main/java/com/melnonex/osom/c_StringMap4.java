/*
 * A c_Map4 whose p_Compare is plain String.compareTo on the two keys.
 */
package com.melnonex.osom;

class c_StringMap4 extends c_Map4{
	public final c_StringMap4 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
