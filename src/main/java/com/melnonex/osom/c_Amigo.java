/*
 * Holds one friend's map data, set once through m_Amigo_new and read through its getters.
 */
package com.melnonex.osom;

// A friend on the level map: position, level reached, name, user id and picture (null until loaded).
class c_Amigo{
	int m_x=0;
	int m_y=0;
	int m_nivel=0;
	String m_nombre="";
	String m_id="";
	c_Image m_img=null;
	/**
	 * Returns this so that creation and setup chain in one expression.
	 */
	public final c_Amigo m_Amigo_new(int t_x,int t_y,int t_nivel,String t_nombre,String t_id,c_Image t_img){
		m_x=t_x;
		m_y=t_y;
		m_nivel=t_nivel;
		m_nombre=t_nombre;
		m_id=t_id;
		m_img=t_img;
		return this;
	}
	public final String p_GetId(){
		return m_id;
	}
	public final c_Image p_GetImg(){
		return m_img;
	}
	public final int p_GetNivel(){
		return m_nivel;
	}
}
