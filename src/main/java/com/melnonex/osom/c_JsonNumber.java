/*
 * Keeps a number as text, which is emitted verbatim; p_ToInt parses it as a double and truncates,
 * so "2.9" gives 2.
 */
package com.melnonex.osom;

class c_JsonNumber extends c_JsonValue{
	static c_JsonNumber m__zero;
	String m__value="0";
	public final c_JsonNumber m_JsonNumber_new(String t_value){
		m__value=t_value;
		return this;
	}
	@Override public final int p_ToInt(){
		return (int)Double.parseDouble(m__value);
	}
	@Override public final String p_ToJson(){
		return m__value;
	}
}
