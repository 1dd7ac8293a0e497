package com.melnonex.osom;

// Stands in for the sign-in SDK's user: the fields of a JSON object; friends from its "friends" array.
class lpFacebookUser{
	c_JSONObject m_data;
	lpFacebookUser[] m_friends=new lpFacebookUser[0];
	lpFacebookUser(c_JSONObject t_data){
		m_data=t_data;
		if(t_data.p_GetItem("friends") instanceof c_JSONArray){
			java.util.ArrayList<lpFacebookUser> t_l=new java.util.ArrayList<>();
			c_Enumerator3 t_e=((c_JSONArray)t_data.p_GetItem("friends")).m_values.p_ObjectEnumerator();
			while(t_e.p_HasNext()){
				t_l.add(new lpFacebookUser((c_JSONObject)t_e.p_NextObject()));
			}
			m_friends=t_l.toArray(m_friends);
		}
	}
	public String Get(String t_field){
		c_JSONDataItem t_v=m_data.p_GetItem(t_field);
		return t_v==null?"":t_v.p_ToString();
	}
	public lpFacebookUser[] GetFriends(){
		return m_friends;
	}
	public lpFacebookUser GetFriendById(String t_id){
		for(lpFacebookUser t_u:m_friends){
			if(t_u.Get("id").equals(t_id)){
				return t_u;
			}
		}
		return null;
	}
}
