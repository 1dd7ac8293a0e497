/*
 * Keeps one static tracker; m_Initialize must run before m_SendView forwards view names.
 */
package com.melnonex.osom;

class c_lpAnalytics{
	static lpBaseAnalytics m__analytics;
	public static void m_Initialize(String t_trackerId){
		m__analytics=(new lpBaseAnalytics());
		m__analytics.Initialize(t_trackerId);
	}
	public static void m_SendView(String t_viewName){
		m__analytics.SendView(t_viewName);
	}
}
