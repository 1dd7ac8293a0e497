package com.melnonex.osom;

import java.awt.image.BufferedImage;

// Stands in for the renderer's image surface (gxtkSurface): a PNG from the data folder, in memory.
class gxtkSurface{
	BufferedImage m_image;
	int Width(){
		return m_image.getWidth();
	}
	int Height(){
		return m_image.getHeight();
	}
	void Discard(){
		m_image=null;
	}
}
