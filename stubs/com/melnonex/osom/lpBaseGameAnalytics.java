package com.melnonex.osom;

// Stands in for the GameAnalytics SDK: prints each call.
class lpBaseGameAnalytics{
	void Initialize(String t_key,String t_secret){
		System.out.println("lpBaseGameAnalytics.Initialize "+t_key+" "+t_secret);
	}
	void SendView(String t_view){
		System.out.println("lpBaseGameAnalytics.SendView "+t_view);
	}
}
