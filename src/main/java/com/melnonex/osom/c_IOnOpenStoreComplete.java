/*
 * Callback for a finished store opening, with its result code.
 */
package com.melnonex.osom;

interface c_IOnOpenStoreComplete{
	public void p_OnOpenStoreComplete(int t_result);
}
