/*
 * Holds raw text and writes it quoted and escaped by c_JSONDataItem.m_Quote, so a"b becomes
 * "a\"b".
 */
package com.melnonex.osom;

class c_JsonString2 extends c_JsonValue{
	static c_JsonString2 m__null;
	String m__value="";
	public final c_JsonString2 m_JsonString_new(String t_value){
		m__value=t_value;
		return this;
	}
	@Override public final String p_ToJson(){
		return c_JSONDataItem.m_Quote(m__value);
	}
}
