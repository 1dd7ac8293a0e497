package com.melnonex.osom;

// Stands in for the Google Analytics SDK: prints each call.
class lpBaseAnalytics{
	void Initialize(String t_id){
		System.out.println("lpBaseAnalytics.Initialize "+t_id);
	}
	void SendView(String t_view){
		System.out.println("lpBaseAnalytics.SendView "+t_view);
	}
}
