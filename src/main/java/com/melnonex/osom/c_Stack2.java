/*
 * Array-backed stack of cameras that adds a settable length and an enumerator; m_length is the
 * number of slots in use, and m_data may hold more.
 */
package com.melnonex.osom;

class c_Stack2
{
	c_lpCamera[] m_data;
	int m_length;
	public final c_Stack2 m_Stack_new()
	{
		return this;
	}
	public final c_Stack2 m_Stack_new2(c_lpCamera[] t_data)
	{
		this.m_data = (c_lpCamera[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=t_data.length;
		return this;
	}
	public final void p_Length(int t_newlength)
	{
		// Shrinking writes m_NIL into the dropped slots so the array no longer refers to those
		// cameras; growing enlarges the array only when needed.
		if(t_newlength<m_length){
			for(int t_i=t_newlength;t_i<m_length;t_i=t_i+1){
				m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlength>m_data.length){
				// The new capacity is the larger of length*2+10 and the requested size; e.g.
				// length 4 asking for 20 gives max(18, 20) = 20.
				m_data=(c_lpCamera[])bb_std_lang.resizeArray(m_data,bb_math.g_Max(m_length*2+10,t_newlength));
			}
		}
		// After growing, the new slots hold whatever the resized array put in them.
		m_length=t_newlength;
	}
	public final int p_Length2()
	{
		return m_length;
	}
	static c_lpCamera m_NIL;
	public final void p_Push4(c_lpCamera t_value)
	{
		if(m_length==m_data.length){
			// Same growth rule as the push in c_Stack, giving capacities 0, 10, 30, 70.
			m_data=(c_lpCamera[])bb_std_lang.resizeArray(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Push5(c_lpCamera[] t_values,int t_offset,int t_count)
	{
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push4(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push6(c_lpCamera[] t_values,int t_offset)
	{
		p_Push5(t_values,t_offset,t_values.length-t_offset);
	}
	public final c_Enumerator2 p_ObjectEnumerator()
	{
		return new c_Enumerator2().m_Enumerator_new(this);
	}
	public c_Stack2()
	{
		super();
		this.m_data=new c_lpCamera[0];
		this.m_length=0;
	}
}
