/*
 * Holds an RGB colour as three floats. Both constructors set every component, and m_Black returns
 * a new all-zero instance.
 */
package com.melnonex.osom;

class c_lpColor{
	public float m_r=.0f;
	public float m_g=.0f;
	public float m_b=.0f;
	public c_lpColor m_lpColor_new(){
		this.m_r=0.0f;
		this.m_g=0.0f;
		this.m_b=0.0f;
		return this;
	}
	public c_lpColor m_lpColor_new2(float t_r,float t_g,float t_b){
		this.m_r=t_r;
		this.m_g=t_g;
		this.m_b=t_b;
		return this;
	}
	public static c_lpColor m_Black(){
		return(new c_lpColor()).m_lpColor_new();
	}
}
