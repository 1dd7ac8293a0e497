/*
 * A c_Map7 whose String keys compare with String.compareTo, so "100" precedes "20".
 */
package com.melnonex.osom;

class c_StringMap6 extends c_Map7{
	public final c_StringMap6 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override public final int p_Compare(String lhs,String rhs){
		return lhs.compareTo(rhs);
	}
}
