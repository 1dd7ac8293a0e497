/*
 * Holds one glyph's place on its page image and draws that rectangle.
 */
package com.melnonex.osom;

// One glyph: its rectangle on the page image, draw offset and advance.
class c_Char{
	int m_x=0;
	int m_y=0;
	int m_w=0;
	int m_h=0;
	int m_xOffset=0;
	int m_yOffset=0;
	int m_xAdvance=0;
	int m_page=0;
	public final c_Char m_Char_new(int t_x,int t_y,int t_w,int t_h,int t_xOffset,int t_yOffset,int t_xAdvance,int t_page){
		this.m_x=t_x;
		this.m_y=t_y;
		this.m_w=t_w;
		this.m_h=t_h;
		this.m_xOffset=t_xOffset;
		this.m_yOffset=t_yOffset;
		this.m_xAdvance=t_xAdvance;
		this.m_page=t_page;
		return this;
	}
	public final void p_Draw(c_Image t_img,int t_x,int t_y){
		// Skips glyphs with zero width and pages that failed to load.
		if(t_img!=null && m_w>0){
			// The offsets place the glyph box relative to the pen; frame 0 is used because a page
			// loads as a single frame.
			bb_graphics.g_DrawImageRect(t_img,t_x+m_xOffset,t_y+m_yOffset,m_x,m_y,m_w,m_h,0);
		}
	}
}
