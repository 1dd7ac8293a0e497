/*
 * Runs each registered async event source once per g_UpdateAsyncEvents call, with the source being
 * run held in g__current.
 */
package com.melnonex.osom;

class bb_asyncevent {
	
	static c_IAsyncEventSource g__current;
	
	public static int g_UpdateAsyncEvents(){
		// A call made while a source is running returns at once.
		if((g__current)!=null){
			return 0;
		}
		for(int t_i=0;t_i<g__sources.p_Length2();){
			g__current=g__sources.p_Get(t_i);
			g__current.p_UpdateAsyncEvents();
			// A source that removed itself shifts the next one into this index
			if((g__current)!=null){
				t_i=t_i+1;
			}
		}
		g__current=null;
		return 0;
	}
	
	static c_Stack3 g__sources;
	
	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		if(g__sources.p_Contains(t_source)){
			bb_std_lang.error("Async event source is already active");
		}
		g__sources.p_Push7(t_source);
	}
	
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		// Clearing g__current keeps the update loop from skipping the source that shifts into this
		// slot.
		if(t_source==g__current){
			g__current=null;
		}
		g__sources.p_RemoveEach(t_source);
	}
}
