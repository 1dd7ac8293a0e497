/*
 * A growable array stack of c_IAsyncEventSource. m_length counts the used slots, while m_data may
 * be longer. Membership and removal compare by reference identity.
 */
package com.melnonex.osom;

class c_Stack3
{
	c_IAsyncEventSource[] m_data;
	int m_length;
	public final c_Stack3 m_Stack_new()
	{
		return this;
	}
	public final int p_Length2()
	{
		return m_length;
	}
	static c_IAsyncEventSource m_NIL;
	public final void p_Push7(c_IAsyncEventSource t_value)
	{
		if(m_length==m_data.length){
			// Capacity grows to twice the length plus 10 when full, so 0 becomes 10, then 30.
			m_data=(c_IAsyncEventSource[])bb_std_lang.resizeArray(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final c_IAsyncEventSource p_Get(int t_index)
	{
		// Checks only against the array size, not m_length.
		return m_data[t_index];
	}
	public final boolean p_Contains(c_IAsyncEventSource t_value)
	{
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			if(m_data[t_i]==t_value){
				return true;
			}
		}
		return false;
	}
	/**
	 * Removes every slot equal to t_value; later items move down, keeping their order.
	 */
	public final void p_RemoveEach(c_IAsyncEventSource t_value)
	{
		int t_j=0;
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			if(m_data[t_i]!=t_value){
				m_data[t_j]=m_data[t_i];
				t_j+=1;
			}
		}
		for(int t_i=t_j;t_i<m_length;t_i=t_i+1){
			// Vacated tail slots get m_NIL so removed items are not kept referenced.
			m_data[t_i]=m_NIL;
		}
		m_length=t_j;
	}
	public c_Stack3()
	{
		super();
		this.m_data=new c_IAsyncEventSource[0];
		this.m_length=0;
	}
}
