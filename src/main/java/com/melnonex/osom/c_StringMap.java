/*
 * A c_Map whose keys compare by String.compareTo, so "10" precedes "9".
 */
package com.melnonex.osom;

class c_StringMap extends c_Map
{
	public final c_StringMap m_StringMap_new()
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
