/*
 * A c_Map2 comparing its String keys with String.compareTo, case-sensitively and by character.
 */
package com.melnonex.osom;

class c_StringMap2 extends c_Map2
{
	public final c_StringMap2 m_StringMap_new()
	{
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare(String lhs,String rhs)
	{
		return lhs.compareTo(rhs);
	}
}
