/*
 * Object of c_JsonValue members. p_SetInt and p_SetBool wrap values into m__data, p_GetInt reads
 * back through each value's p_ToInt, and p_ToJson writes the members with keys quoted by
 * c_JSONDataItem.m_Quote.
 */
package com.melnonex.osom;

class c_JsonObject2 extends c_JsonValue{
	c_StringMap9 m__data=null;
	/**
	 * Must run before any other call, since m__data stays null until here.
	 */
	public final c_JsonObject2 m_JsonObject_new(){
		m__data=(new c_StringMap9()).m_StringMap_new();
		return this;
	}
	public final int p_GetInt(String t_key,int t_default){
		c_JsonValue t_v=m__data.p_Get2(t_key);
		// A missing key gives t_default, but a bool member gives 0 from the base p_ToInt.
		return t_v!=null?t_v.p_ToInt():t_default;
	}
	public final void p_SetInt(String t_key,int t_value){
		m__data.p_Set8(t_key,(new c_JsonNumber()).m_JsonNumber_new(String.valueOf(t_value)));
	}
	public final void p_SetBool(String t_key,boolean t_value){
		m__data.p_Set8(t_key,(new c_JsonBool2()).m_JsonBool_new(t_value));
	}
	@Override public final String p_ToJson(){
		StringBuilder t_b=new StringBuilder("{");
		c_NodeEnumerator2 t_e=m__data.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Node16 t_n=t_e.p_NextObject();
			if(t_b.length()>1){
				t_b.append(',');
			}
			t_b.append(c_JSONDataItem.m_Quote(t_n.m_key)).append(':').append(t_n.m_value.p_ToJson());
		}
		return t_b.append('}').toString();
	}
}
