package com.melnonex.osom;

// Stands in for the Facebook sign-in SDK: Login opens a session for the user in the JSON file named by osom.user.
class lpFacebookBase{
	lpFacebookUser m_me;
	public void Init(String t_appid){
	}
	/**
	 * The permissions are ignored here, where the real sign-in asks the user for them.
	 */
	public void Login(String t_permissions){
		try{
			m_me=new lpFacebookUser((c_JSONObject)c_JSONData.m_ReadJSON(java.nio.file.Files.readString(java.nio.file.Path.of(System.getProperty("osom.user")))));
		}catch(Exception t_e){
			System.out.println("lpFacebookBase.Login failed: "+t_e);
		}
	}
	public void Logout(){
		m_me=null;
	}
	public boolean IsOpened(){
		return m_me!=null;
	}
	public lpFacebookUser Me(){
		return m_me;
	}
	public void PostFeed(String t_name,String t_caption,String t_description,String t_link,String t_picture,String t_message){
		System.out.println("lpFacebookBase.PostFeed "+String.join(" | ",t_name,t_caption,t_description,t_link,t_picture,t_message));
	}
}
