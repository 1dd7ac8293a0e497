/*
 * Keeps c_Tarjeta values in a growable array that grows to twice the length plus 10 when full;
 * p_Clear empties it for reuse.
 */
package com.melnonex.osom;

class c_Stack8
{
	c_Tarjeta[] m_data;
	int m_length;
	public final c_Stack8 m_Stack_new()
	{
		return this;
	}
	public final int p_Length2()
	{
		return m_length;
	}
	static c_Tarjeta m_NIL;
	public final void p_Push22(c_Tarjeta t_value)
	{
		if(m_length==m_data.length){
			m_data=(c_Tarjeta[])bb_std_lang.resizeArray(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Clear()
	{
		// Every used slot is reset to m_NIL before the length drops to 0, so the array lets go of
		// its cards but keeps its capacity.
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			m_data[t_i]=m_NIL;
		}
		m_length=0;
	}
	public final c_Enumerator10 p_ObjectEnumerator()
	{
		return new c_Enumerator10().m_Enumerator_new(this);
	}
	public c_Stack8()
	{
		super();
		this.m_data=new c_Tarjeta[0];
		this.m_length=0;
	}
}
