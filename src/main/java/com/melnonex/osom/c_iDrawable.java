/*
 * Contract for objects that are created, updated with an integer delta and rendered.
 */
package com.melnonex.osom;

interface c_iDrawable{
	public void p_Create();
	public void p_Update(int t_delta);
	public void p_Render();
}
