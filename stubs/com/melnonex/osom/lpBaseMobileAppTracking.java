package com.melnonex.osom;

// Stands in for the MobileAppTracking SDK: prints each call.
class lpBaseMobileAppTracking{
	void Initialize(String t_advertiser,String t_key){
		System.out.println("lpBaseMobileAppTracking.Initialize "+t_advertiser+" "+t_key);
	}
	void TrackInstall(){
		System.out.println("lpBaseMobileAppTracking.TrackInstall");
	}
	void SendView(String t_view,float t_value,String t_currency){
		System.out.println("lpBaseMobileAppTracking.SendView "+t_view+" "+t_value+" "+t_currency);
	}
}
