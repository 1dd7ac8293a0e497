/*
 * Axis-aligned rectangle given by its top-left corner and size, with point containment tests.
 */
package com.melnonex.osom;

class c_lpRectangle{
	float m_X=0;
	float m_Y=0;
	float m_Width=0;
	float m_Height=0;
	c_Vector2 m_pos=(new c_Vector2()).m_Vector2_new2();
	float m_Radius=0.0f;
	c_lpPoly m__poly=null;
	/**
	 * Ignores t_avoidpoly and leaves m__poly null; the other two constructors create a four-vertex
	 * polygon at the origin.
	 */
	public final c_lpRectangle m_lpRectangle_new(boolean t_avoidpoly){
		m_X=0.0f;
		m_Y=0.0f;
		m_Width=0.0f;
		m_Height=0.0f;
		return this;
	}
	public final c_lpRectangle m_lpRectangle_new2(float t_x,float t_y,float t_width,float t_height){
		m_X=t_x;
		m_Y=t_y;
		m_Width=t_width;
		m_Height=t_height;
		m_pos=c_Vector2.m_Zero();
		// Radius is half the width.
		m_Radius=m_Width/2.0f;
		m__poly=(new c_lpPoly()).m_lpPoly_new3(new float[]{0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f});
		return this;
	}
	public final c_lpRectangle m_lpRectangle_new3(){
		m_X=0.0f;
		m_Y=0.0f;
		m_Width=0.0f;
		m_Height=0.0f;
		m__poly=(new c_lpPoly()).m_lpPoly_new3(new float[]{0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f});
		return this;
	}
	public final boolean p_IsPointInside(c_Vector2 t_point){
		boolean t_val=false;
		// The comparisons are strict, so edge points are outside. With X 0 and width 10, x = 10
		// fails and x = 5 passes.
		if(t_point.m_X>m_X && t_point.m_X<m_X+m_Width && t_point.m_Y>m_Y && t_point.m_Y<m_Y+m_Height){
			t_val=true;
		}
		return t_val;
	}
	public final boolean p_IsPointInside2(float t_x,float t_y){
		// Reuses m_pos instead of allocating, so each call overwrites it.
		m_pos.m_X=t_x;
		m_pos.m_Y=t_y;
		return p_IsPointInside(m_pos);
	}
}
