/*
 * Builds and reads a JSON object whose members live in m_values, keyed by member name. The
 * p_AddPrim overloads wrap a Java value in a typed c_JSONDataItem before storing it. The p_GetItem
 * variants fall back to their default only when the name is absent. p_ToJSONString writes the
 * members starting from p_FirstNode.
 */
package com.melnonex.osom;

class c_JSONObject extends c_JSONDataItem{
	c_StringMap6 m_values=(new c_StringMap6()).m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		m_dataType=1;
		return this;
	}
	public final void p_AddItem(String t_name,c_JSONDataItem t_item){
		// A repeated name replaces the earlier member; no second entry is added.
		m_values.p_Set6(t_name,t_item);
	}
	public final void p_AddPrim(String t_name,boolean t_v){
		p_AddItem(t_name,(new c_JSONDataItem()).m_JSONDataItem_new(6,String.valueOf(t_v)));
	}
	public final void p_AddPrim2(String t_name,int t_v){
		p_AddItem(t_name,(new c_JSONDataItem()).m_JSONDataItem_new(4,String.valueOf(t_v)));
	}
	public final void p_AddPrim3(String t_name,float t_v){
		p_AddItem(t_name,(new c_JSONDataItem()).m_JSONDataItem_new(5,String.valueOf(t_v)));
	}
	public final void p_AddPrim4(String t_name,String t_v){
		p_AddItem(t_name,(new c_JSONDataItem()).m_JSONDataItem_new(3,t_v));
	}
	public final c_JSONDataItem p_GetItem(String t_name){
		return m_values.p_Get2(t_name);
	}
	public final String p_GetItem2(String t_name,String t_default){
		c_JSONDataItem t_i=p_GetItem(t_name);
		return t_i!=null?t_i.p_ToString():t_default;
	}
	public final int p_GetItem3(String t_name,int t_default){
		c_JSONDataItem t_i=p_GetItem(t_name);
		// A present but non-numeric member yields 0 from p_ToInt, not t_default.
		return t_i!=null?t_i.p_ToInt():t_default;
	}
	public final boolean p_GetItem5(String t_name,boolean t_default){
		c_JSONDataItem t_i=p_GetItem(t_name);
		return t_i!=null?t_i.p_ToBool():t_default;
	}
	public final c_MapKeys p_Names(){
		return m_values.p_Keys();
	}
	@Override public final String p_ToString(){
		// Because of this override, reading a nested object through p_GetItem2 gives its JSON
		// text.
		return p_ToJSONString();
	}
	@Override public final String p_ToJSONString(){
		StringBuilder t_b=new StringBuilder("{");
		for(c_Node6 t_n=m_values.p_FirstNode();t_n!=null;t_n=t_n.p_NextNode()){
			// A length above 1 means a member already follows the brace, so two members print as
			// {"a":1,"b":true}.
			if(t_b.length()>1){
				t_b.append(',');
			}
			t_b.append(m_Quote(t_n.m_key)).append(':').append(t_n.m_value.p_ToJSONString());
		}
		return t_b.append('}').toString();
	}
}
