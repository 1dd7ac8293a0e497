/*
 * Cuts a surface into a row-major grid of frames and stores each frame's top-left corner, which
 * bb_graphics adds to source offsets; the handle m_tx,m_ty is subtracted from draw positions.
 */
package com.melnonex.osom;

/**
 * A loaded image: a surface cut into frames of m_width x m_height, drawn offset by its handle.
 */
class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface;
	int m_width;
	int m_height;
	float m_tx;
	float m_ty;
	// x,y of each frame in the surface, left to right then top to bottom.
	int[] m_frames;
	public final c_Image m_Image_new(gxtkSurface t_surface,int t_width,int t_height,int t_count){
		m_surface=t_surface;
		m_width=t_width;
		m_height=t_height;
		m_frames=new int[t_count*2];
		// Columns are the whole frames per row, at least 1: a surface 100 wide with 30-wide frames
		// has 3 columns, so frame 4 sits at 30,30.
		int t_cols=Math.max(1,t_surface.Width()/t_width);
		for(int t_i=0;t_i<t_count;t_i++){
			m_frames[t_i*2]=t_i%t_cols*t_width;
			m_frames[t_i*2+1]=t_i/t_cols*t_height;
		}
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final void p_SetHandle(float t_x,float t_y){
		m_tx=t_x;
		m_ty=t_y;
	}
	public final void p_Discard(){
		// A second call does nothing, because the surface reference is cleared.
		if(m_surface!=null){
			m_surface.Discard();
			m_surface=null;
		}
	}
}
