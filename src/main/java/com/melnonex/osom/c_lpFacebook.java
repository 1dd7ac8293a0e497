/*
 * Subclasses lpFacebookBase, with each method delegating straight to the superclass.
 * m_lpFacebook_new calls Init with the app id. m_lpFacebook_new2 returns the instance without
 * calling Init, leaving initialization to the caller.
 */
package com.melnonex.osom;

class c_lpFacebook extends lpFacebookBase{
	public void Init(String t_appid){
		super.Init(t_appid);
	}
	public c_lpFacebook m_lpFacebook_new(String t_appid){
		Init(t_appid);
		return this;
	}
	public c_lpFacebook m_lpFacebook_new2(){
		return this;
	}
	public boolean IsOpened(){
		return super.IsOpened();
	}
	public lpFacebookUser Me(){
		return super.Me();
	}
	public void Login(String t_permissions){
		super.Login(t_permissions);
	}
	public void Logout(){
		super.Logout();
	}
	public void PostFeed(String t_name,String t_caption,String t_description,String t_link,String t_picture,String t_message){
		super.PostFeed(t_name,t_caption,t_description,t_link,t_picture,t_message);
	}
}
