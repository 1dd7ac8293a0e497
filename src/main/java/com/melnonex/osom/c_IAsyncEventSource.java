/*
 * Implemented by pending jobs that bb_asyncevent polls until they finish.
 */
package com.melnonex.osom;

interface c_IAsyncEventSource{
	public void p_UpdateAsyncEvents();
}
