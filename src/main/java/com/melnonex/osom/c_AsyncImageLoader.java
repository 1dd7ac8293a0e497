/*
 * Loads an image on a worker thread and reports it on the polling side. Start registers the loader
 * as an async event source. Each poll does nothing while the thread runs; once it has ended, the
 * poll unregisters the loader and passes the image, or null, to the callback.
 */
package com.melnonex.osom;

class c_AsyncImageLoader extends c_Thread implements c_IAsyncEventSource{
	String m_path="";
	int m_frames=0;
	int m_flags=0;
	c_IOnLoadImageComplete m_onComplete=null;
	c_Image m_image=null;
	public final c_AsyncImageLoader m_AsyncImageLoader_new(String t_path,int t_frames,int t_flags,c_IOnLoadImageComplete t_onComplete){
		super.m_Thread_new();
		m_path=t_path;
		m_frames=t_frames;
		m_flags=t_flags;
		m_onComplete=t_onComplete;
		return this;
	}
	@Override
	public final void Start(){
		bb_asyncevent.g_AddAsyncEventSource(this);
		super.Start();
	}
	@Override
	public final void Run__(){
		// URLs are not fetched: the load completes with null
		if(!m_path.startsWith("http")){
			// Runs on the worker thread; the polling side reads m_image only after IsRunning turns
			// false.
			m_image=bb_graphics.g_LoadImage(m_path,m_frames,m_flags);
		}
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		if(IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m_onComplete.p_OnLoadImageComplete(m_image,m_path,this);
	}
}
