/*
 * Starts an image load by building a c_AsyncImageLoader with path, frames, flags and callback,
 * then calling Start.
 */
package com.melnonex.osom;

class bb_asyncloaders {
	
	public static void g_LoadImageAsync(String t_path,int t_frames,int t_flags,c_IOnLoadImageComplete t_onComplete){
		c_AsyncImageLoader t_loader=(new c_AsyncImageLoader()).m_AsyncImageLoader_new(t_path,t_frames,t_flags,t_onComplete);
		t_loader.Start();
	}
}
