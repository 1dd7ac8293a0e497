/*
 * Sends one HTTP request on a worker thread and reports it on the polling side. p_Send registers
 * the request with bb_asyncevent and starts the thread. Polls do nothing until the thread ends;
 * then the request is unregistered and the callback receives it to read the status and response
 * text.
 */
package com.melnonex.osom;

class c_HttpRequest extends c_Thread implements c_IAsyncEventSource{
	String m_req="";
	String m_url="";
	c_IOnHttpRequestComplete m_onComplete=null;
	int m_status=-1;
	String m_response="";
	public final c_HttpRequest m_HttpRequest_new2(String t_req,String t_url,c_IOnHttpRequestComplete t_onComplete){
		super.m_Thread_new();
		m_req=t_req;
		m_url=t_url;
		m_onComplete=t_onComplete;
		return this;
	}
	public final void p_Send(){
		bb_asyncevent.g_AddAsyncEventSource(this);
		Start();
	}
	@Override
	public final void Run__(){
		try{
			java.net.HttpURLConnection t_c=(java.net.HttpURLConnection)new java.net.URL(m_url).openConnection();
			t_c.setRequestMethod(m_req);
			// Timeouts are in milliseconds: 3 s to connect and 5 s to read.
			t_c.setConnectTimeout(3000);
			t_c.setReadTimeout(5000);
			// The status is set before the body is read, so when reading the body throws, as it
			// does for error statuses, the response text stays "".
			m_status=t_c.getResponseCode();
			// Decodes the whole body as UTF-8.
			m_response=new String(t_c.getInputStream().readAllBytes(),"UTF-8");
		}catch(Exception t_e){
			// no answer: m_status stays -1
		}
	}
	public final int p_Status(){
		return m_status;
	}
	public final String p_ResponseText(){
		return m_response;
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		if(IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m_onComplete.p_OnHttpRequestComplete(this);
	}
}
