/*
 * Sentinel node for a circular list of ints; with its self-links, an empty list needs no null
 * checks.
 */
package com.melnonex.osom;

/**
 * A list's sentinel: it links to itself while the list is empty.
 */
class c_HeadNode5 extends c_Node13
{
	public final c_HeadNode5 m_HeadNode_new()
	{
		super.m_Node_new2();
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
	/**
	 * p_NextNode/p_PrevNode give null when they reach the head.
	 */
	@Override
	public final c_Node13 p_GetNode()
	{
		// Returning null here is what marks the list's end for neighbour lookups.
		return null;
	}
}
