/*
 * Callback through which a HudButton reports a click to its listener.
 */
package com.melnonex.osom;

interface c_iHudButton{
	public void p_OnClick(c_HudButton t_boton);
}
