package com.melnonex.osom;

// Stands in for the device's network check: answers the osom.online setting (default true).
class NetworkStatus{
	static boolean isOnline(){
		return Boolean.parseBoolean(System.getProperty("osom.online","true"));
	}
}
