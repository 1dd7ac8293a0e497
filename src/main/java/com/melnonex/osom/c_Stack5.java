/*
 * A String stack that starts with zero capacity; only its length can be read.
 */
package com.melnonex.osom;

class c_Stack5
{
	String[] m_data;
	int m_length;
	public final int p_Length2()
	{
		return m_length;
	}
	static String m_NIL;
	public c_Stack5()
	{
		super();
		this.m_data=new String[0];
		this.m_length=0;
	}
}
