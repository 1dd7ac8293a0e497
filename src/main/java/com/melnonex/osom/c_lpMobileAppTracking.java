/*
 * Static front for one lpBaseMobileAppTracking instance. m_Initialize must be called first,
 * because the other methods call through m__analytics, which is null until then.
 */
package com.melnonex.osom;

class c_lpMobileAppTracking{
	static lpBaseMobileAppTracking m__analytics;
	public static void m_Initialize(String t_advertiserId,String t_conversionKey){
		m__analytics=new lpBaseMobileAppTracking();
		m__analytics.Initialize(t_advertiserId,t_conversionKey);
	}
	public static void m_TrackInstall(){
		m__analytics.TrackInstall();
	}
	public static void m_SendView(String t_viewName,float t_value,String t_currency){
		m__analytics.SendView(t_viewName,t_value,t_currency);
	}
}
