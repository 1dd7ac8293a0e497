/*
 * A growable int stack; c_Nivel uses one as its pool of pair values.
 */
package com.melnonex.osom;

class c_Stack6
{
	int[] m_data;
	int m_length;
	public final c_Stack6 m_Stack_new()
	{
		return this;
	}
	public final int p_Length2()
	{
		return m_length;
	}
	static int m_NIL;
	public final void p_Push16(int t_value)
	{
		if(m_length==m_data.length){
			// A full array grows to twice the length plus 10.
			m_data=(int[])bb_std_lang.resizeArray(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final int p_Get(int t_index)
	{
		return m_data[t_index];
	}
	/**
	 * Removes the item at t_index; later items move down one slot.
	 */
	public final void p_Remove3(int t_index)
	{
		// Later items shift down one slot. For example, removing index 1 from 0,0,1,1 leaves
		// 0,1,1.
		for(int t_i=t_index;t_i<m_length-1;t_i=t_i+1){
			m_data[t_i]=m_data[t_i+1];
		}
		m_length-=1;
		m_data[m_length]=m_NIL;
	}
	public final int p_Pop()
	{
		// Requires at least one item; on an empty stack m_length becomes -1 and the array access
		// fails.
		m_length-=1;
		int t_v=m_data[m_length];
		m_data[m_length]=m_NIL;
		return t_v;
	}
	public final void p_Clear()
	{
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			m_data[t_i]=m_NIL;
		}
		m_length=0;
	}
	public c_Stack6()
	{
		super();
		this.m_data=new int[0];
		this.m_length=0;
	}
}
