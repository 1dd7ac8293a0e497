/*
 * Holds the c_Image given to the first constructor; the second constructor leaves it null.
 */
package com.melnonex.osom;

class c_DiscardProcess
{
	c_Image m_img;
	public final c_DiscardProcess m_DiscardProcess_new(c_Image t_img){
		m_img=t_img;
		return this;
	}
	public final c_DiscardProcess m_DiscardProcess_new2(){
		return this;
	}
}
