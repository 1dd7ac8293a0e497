/*
 * Keeps one static tracker built from a tracker id and secret key; call m_Initialize before
 * m_SendView.
 */
package com.melnonex.osom;

class c_lpGameAnalytics{
	static lpBaseGameAnalytics m__analytics;
	public static void m_Initialize(String t_trackerId,String t_secretKey){
		m__analytics=(new lpBaseGameAnalytics());
		m__analytics.Initialize(t_trackerId,t_secretKey);
	}
	public static void m_SendView(String t_viewName){
		m__analytics.SendView(t_viewName);
	}
}
