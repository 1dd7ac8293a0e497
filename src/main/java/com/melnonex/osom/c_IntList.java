/*
 * A list of ints; its constructor runs c_List5's setup.
 */
package com.melnonex.osom;

class c_IntList extends c_List5
{
	public final c_IntList m_IntList_new2()
	{
		super.m_List_new();
		return this;
	}
}
