/*
 * Same as the c_Map wrapper but for c_Map2; every enumerator starts fresh from that map's current
 * first node.
 */
package com.melnonex.osom;

/**
 * The values of a c_Map2, enumerated in key order.
 */
class c_MapValues2
{
	c_Map2 m_map;
	public final c_MapValues2 m_MapValues_new(c_Map2 t_map)
	{
		this.m_map=t_map;
		return this;
	}
	public final c_ValueEnumerator2 p_ObjectEnumerator()
	{
		return new c_ValueEnumerator2().m_ValueEnumerator_new(this.m_map.p_FirstNode());
	}
}
