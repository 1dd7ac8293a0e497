/*
 * Wraps one boolean and writes it as the bare JSON literal true or false, never quoted.
 */
package com.melnonex.osom;

class c_JsonBool2 extends c_JsonValue{
	static c_JsonBool2 m__true;
	static c_JsonBool2 m__false;
	boolean m__value=false;
	public final c_JsonBool2 m_JsonBool_new(boolean t_value){
		m__value=t_value;
		return this;
	}
	@Override public final String p_ToJson(){
		return String.valueOf(m__value);
	}
}
