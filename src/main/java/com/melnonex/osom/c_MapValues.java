/*
 * Each p_ObjectEnumerator call builds a new c_ValueEnumerator starting at the wrapped map's
 * current first node, so repeated walks are independent.
 */
package com.melnonex.osom;

/**
 * The values of a c_Map, enumerated in key order.
 */
class c_MapValues
{
	c_Map m_map;
	public final c_MapValues m_MapValues_new(c_Map t_map)
	{
		this.m_map=t_map;
		return this;
	}
	public final c_ValueEnumerator p_ObjectEnumerator()
	{
		return new c_ValueEnumerator().m_ValueEnumerator_new(this.m_map.p_FirstNode());
	}
}
