/*
 * Builds two rectangles from eight integers: the first four go to m_Position and the last four to
 * m_ViewPort, in the same x, y, width, height order.
 */
package com.melnonex.osom;

// m_Position: where on the screen the camera draws; m_ViewPort: the part of the scene it shows.
class c_lpCamera{
	c_lpRectangle m_Position=null;
	c_lpRectangle m_ViewPort=null;
	public final c_lpCamera m_lpCamera_new(int t_x,int t_y,int t_w,int t_h,int t_vx,int t_vy,int t_vw,int t_vh){
		m_Position=(new c_lpRectangle()).m_lpRectangle_new2(t_x,t_y,t_w,t_h);
		m_ViewPort=(new c_lpRectangle()).m_lpRectangle_new2(t_vx,t_vy,t_vw,t_vh);
		return this;
	}
}
