/*
 * Login button that adds nothing to c_HudButton; both constructors forward to a base constructor
 * and return this for chaining.
 */
package com.melnonex.osom;

class c_lpLoginButton extends c_HudButton
{
	public c_lpLoginButton() {
	}
	public final c_lpLoginButton m_lpLoginButton_new(String resource,c_AngelFont font,String text,String snd,int leftPadding,int topPadding){
		super.m_HudButton_new2(resource, font, text, snd, leftPadding, topPadding);
		return this;
	}
	public final c_lpLoginButton m_lpLoginButton_new2(){
		super.m_HudButton_new3();
		return this;
	}
}
