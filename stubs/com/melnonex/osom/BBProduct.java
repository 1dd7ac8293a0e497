package com.melnonex.osom;

// Stands in for the billing service's product record.
class BBProduct{
	boolean valid;
	String identifier="";
	int type;
	String description="";
	String price="";
	boolean owned;
}
