/*
 * A growable array stack of c_HudButton that can be enumerated by c_Enumerator5.
 */
package com.melnonex.osom;

class c_Stack4
{
	c_HudButton[] m_data;
	int m_length;
	public final c_Stack4 m_Stack_new()
	{
		return this;
	}
	public final int p_Length2()
	{
		return m_length;
	}
	static c_HudButton m_NIL;
	public final void p_Push10(c_HudButton t_value)
	{
		if(m_length==m_data.length){
			// A full array grows to twice the length plus 10.
			m_data=(c_HudButton[])bb_std_lang.resizeArray(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Clear()
	{
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			// Slots are overwritten with m_NIL so cleared buttons are not held.
			m_data[t_i]=m_NIL;
		}
		m_length=0;
	}
	public final c_Enumerator5 p_ObjectEnumerator()
	{
		return new c_Enumerator5().m_Enumerator_new(this);
	}
	public c_Stack4()
	{
		super();
		this.m_data=new c_HudButton[0];
		this.m_length=0;
	}
}
