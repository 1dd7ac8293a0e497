/*
 * Keeps c_Product values in a growable array: m_length counts the used slots of m_data, p_Push19
 * grows the array when full, and p_ToArray copies out only the used part.
 */
package com.melnonex.osom;

class c_Stack7
{
	c_Product[] m_data;
	int m_length;
	public final c_Stack7 m_Stack_new()
	{
		return this;
	}
	public final int p_Length2()
	{
		return m_length;
	}
	static c_Product m_NIL;
	public final void p_Push19(c_Product t_value)
	{
		if(m_length==m_data.length){
			// The new capacity is twice the length plus 10, so from the empty start array it goes
			// 0, 10, 30, 70.
			m_data=(c_Product[])bb_std_lang.resizeArray(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final c_Product p_Get(int t_index)
	{
		return m_data[t_index];
	}
	public final c_Product[] p_ToArray()
	{
		c_Product[] t_t=new c_Product[m_length];
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			t_t[t_i]=m_data[t_i];
		}
		return t_t;
	}
	public final c_Enumerator11 p_ObjectEnumerator()
	{
		return new c_Enumerator11().m_Enumerator_new(this);
	}
	public c_Stack7()
	{
		super();
		this.m_data=new c_Product[0];
		this.m_length=0;
	}
}
