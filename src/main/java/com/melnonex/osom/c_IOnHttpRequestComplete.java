/*
 * Callback that receives a finished HTTP request to read its results.
 */
package com.melnonex.osom;

interface c_IOnHttpRequestComplete{
	public void p_OnHttpRequestComplete(c_HttpRequest t_request);
}
