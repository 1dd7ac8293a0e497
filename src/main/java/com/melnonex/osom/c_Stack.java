/*
 * Array-backed stack of Vector2 values: m_length counts the slots in use, m_data may be longer,
 * and a push grows the array when it is full.
 */
package com.melnonex.osom;

class c_Stack
{
	c_Vector2[] m_data;
	int m_length;
	public final c_Stack m_Stack_new()
	{
		return this;
	}
	public final c_Stack m_Stack_new2(c_Vector2[] t_data)
	{
		this.m_data = (c_Vector2[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=t_data.length;
		return this;
	}
	public final void p_Push(c_Vector2 t_value)
	{
		if(m_length==m_data.length){
			// Growing to length*2+10 keeps pushes cheap on average; capacities go 0, 10, 30, 70.
			m_data=(c_Vector2[])bb_std_lang.resizeArray(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Push2(c_Vector2[] t_values,int t_offset,int t_count)
	{
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push3(c_Vector2[] t_values,int t_offset)
	{
		// Pushes every element from the offset to the end of the array.
		p_Push2(t_values,t_offset,t_values.length-t_offset);
	}
	public c_Stack()
	{
		super();
		this.m_data=new c_Vector2[0];
		this.m_length=0;
	}
}
