/*
 * A c_List4 whose constructor runs only the base list setup and returns itself.
 */
package com.melnonex.osom;

class c_StringList extends c_List4
{
	public final c_StringList m_StringList_new2()
	{
		super.m_List_new();
		return this;
	}
}
