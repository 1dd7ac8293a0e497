/*
 * Callback for a finished image load, with the image, its path and its source.
 */
package com.melnonex.osom;

interface c_IOnLoadImageComplete{
	public void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source);
}
