/*
 * Polygon built from a flat x0,y0,x1,y1,… coordinate array and stored as a stack of Vector2
 * points, with an empty bounding rectangle. The int constructor copies values to floats, then
 * shares p__init2 with the float constructor.
 */
package com.melnonex.osom;

class c_lpPoly{
	c_Stack m__vertices=null;
	c_lpRectangle m_aabb=null;
	public final c_lpPoly m_lpPoly_new(int[] t_vertices){
		float[] t_v=new float[t_vertices.length];
		for(int t_i=0;t_i<t_vertices.length;t_i=t_i+1){
			t_v[t_i]=t_vertices[t_i];
		}
		p__init2(t_v);
		return this;
	}
	public final c_lpPoly m_lpPoly_new2(){
		return this;
	}
	public final void p__init2(float[] t_vertices){
		// Coordinates must come in pairs; for example, 8 values give 4 vertices.
		if(t_vertices.length%2!=0){
			bb_std_lang.error("lpoly.new: vertices:int[] no puede ser impar");
		}
		m__vertices=(new c_Stack()).m_Stack_new();
		for(int t_i=0;t_i<t_vertices.length;t_i=t_i+2){
			m__vertices.p_Push((new c_Vector2()).m_Vector2_new(t_vertices[t_i],t_vertices[t_i+1]));
		}
		m_aabb=(new c_lpRectangle()).m_lpRectangle_new(false);
	}
	public final c_lpPoly m_lpPoly_new3(float[] t_vertices){
		p__init2(t_vertices);
		return this;
	}
}
