/*
 * A c_Map3 keyed by String, compared with String.compareTo; "Z" precedes "a".
 */
package com.melnonex.osom;

class c_StringMap3 extends c_Map3
{
	public final c_StringMap3 m_StringMap_new()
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
