/*
 * Carries one integer amount, set by m_KernPair_new, which returns the same instance.
 */
package com.melnonex.osom;

class c_KernPair{
	int m_amount=0;
	public final c_KernPair m_KernPair_new(int t_amount){
		this.m_amount=t_amount;
		return this;
	}
}
