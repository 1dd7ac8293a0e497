package com.melnonex.osom;

// Stands in for the Flurry analytics SDK: prints each call.
class Flurry{
	static void Init(String t_key){
		System.out.println("Flurry.Init "+t_key);
	}
	static void LogEvent(String t_event){
		System.out.println("Flurry.LogEvent "+t_event);
	}
	static void Stop(){
		System.out.println("Flurry.Stop");
	}
}
