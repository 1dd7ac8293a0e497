/*
 * Sentinel node that marks both ends of a circular list of friends.
 */
package com.melnonex.osom;

/**
 * A list's sentinel: it links to itself while the list is empty.
 */
class c_HeadNode3 extends c_Node10
{
	public final c_HeadNode3 m_HeadNode_new()
	{
		super.m_Node_new2();
		// Self-links let an empty list work without null checks.
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
}
