/*
 * Stateless value whose JSON form is always the bare literal null.
 */
package com.melnonex.osom;

class c_JsonNull2 extends c_JsonValue{
	static c_JsonNull2 m__instance;
	public final c_JsonNull2 m_JsonNull_new(){
		return this;
	}
	@Override public final String p_ToJson(){
		return "null";
	}
}
