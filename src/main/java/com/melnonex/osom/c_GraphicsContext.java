/*
 * Holds the current transform, a stack of saved transforms and the stack depth m_sp.
 */
package com.melnonex.osom;

/**
 * Matrix state for bb_graphics: m_matrix is ix,iy,jx,jy,tx,ty and is replaced, never changed in
 * place, so the stack can keep the arrays themselves.
 */
class c_GraphicsContext{
	float[] m_matrix={1.0f,0.0f,0.0f,1.0f,0.0f,0.0f};
	/**
	 * Starts with 32 slots; g_PushMatrix doubles it when it is full.
	 */
	float[][] m_stack=new float[32][];
	int m_sp;
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}
