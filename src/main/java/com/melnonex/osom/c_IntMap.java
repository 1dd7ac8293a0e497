/*
 * An int-keyed map ordered numerically by key.
 */
package com.melnonex.osom;

class c_IntMap extends c_Map5{
	public final c_IntMap m_IntMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare2(int t_lhs,int t_rhs){
		// Negative when lhs is smaller, zero when the keys are equal.
		return t_lhs-t_rhs;
	}
}
