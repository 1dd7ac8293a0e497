package com.melnonex.osom;

import java.awt.*;
import java.awt.geom.*;
import java.awt.image.*;
import java.io.InputStream;
import javax.imageio.ImageIO;

// Stands in for the renderer (gxtkGraphics): Java2D drawing into the host's screen image, with colour
// (0..255, tints images too), alpha, a 2D matrix and a scissor in device pixels.
class gxtkGraphics{
	BufferedImage m_screen=BBGame.Game().Screen();
	Graphics2D m_g;
	Color m_color=Color.WHITE;
	float m_alpha=1.0f;
	AffineTransform m_matrix=new AffineTransform();
	int Width(){
		return m_screen.getWidth();
	}
	int Height(){
		return m_screen.getHeight();
	}
	void BeginRender(){
		m_g=m_screen.createGraphics();
		m_g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
	}
	void EndRender(){
		m_g.dispose();
		m_g=null;
	}
	// Null when the file is missing or is not an image.
	gxtkSurface LoadSurface(String t_path){
		try(InputStream t_in=BBGame.OpenData(t_path)){
			BufferedImage t_i=t_in==null?null:ImageIO.read(t_in);
			if(t_i==null){
				return null;
			}
			gxtkSurface t_s=new gxtkSurface();
			t_s.m_image=new BufferedImage(t_i.getWidth(),t_i.getHeight(),BufferedImage.TYPE_INT_ARGB);
			Graphics2D t_g=t_s.m_image.createGraphics();
			t_g.drawImage(t_i,0,0,null);
			t_g.dispose();
			return t_s;
		}catch(Exception t_e){
			return null;
		}
	}
	static Color ToColor(float t_r,float t_g,float t_b){
		return new Color(Math.max(0,Math.min(255,(int)t_r)),Math.max(0,Math.min(255,(int)t_g)),Math.max(0,Math.min(255,(int)t_b)));
	}
	void SetColor(float t_r,float t_g,float t_b){
		m_color=ToColor(t_r,t_g,t_b);
	}
	void SetAlpha(float t_alpha){
		m_alpha=Math.max(0.0f,Math.min(1.0f,t_alpha));
	}
	void SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		m_matrix=new AffineTransform(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty);
	}
	void SetScissor(int t_x,int t_y,int t_w,int t_h){
		if(m_g!=null){
			m_g.setTransform(new AffineTransform());
			m_g.setClip(t_x,t_y,t_w,t_h);
		}
	}
	void Cls(float t_r,float t_g,float t_b){
		if(m_g!=null){
			m_g.setTransform(new AffineTransform());
			m_g.setComposite(AlphaComposite.Src);
			m_g.setColor(ToColor(t_r,t_g,t_b));
			m_g.fillRect(0,0,Width(),Height());
		}
	}
	// The graphics set to the current matrix, colour and alpha; null outside rendering.
	Graphics2D PreparedGraphics(){
		if(m_g!=null){
			m_g.setTransform(m_matrix);
			m_g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,m_alpha));
			m_g.setColor(m_color);
		}
		return m_g;
	}
	void DrawRect(float t_x,float t_y,float t_w,float t_h){
		Graphics2D t_g=PreparedGraphics();
		if(t_g!=null){
			t_g.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		}
	}
	// Draws the part sx,sy,sw,sh of the surface (clipped to it) with its top left at x,y.
	void DrawSurface2(gxtkSurface t_s,float t_x,float t_y,int t_sx,int t_sy,int t_sw,int t_sh){
		Graphics2D t_g=PreparedGraphics();
		if(t_g==null || t_s==null || t_s.m_image==null){
			return;
		}
		Rectangle t_r=new Rectangle(t_sx,t_sy,t_sw,t_sh).intersection(new Rectangle(t_s.Width(),t_s.Height()));
		if(t_r.isEmpty()){
			return;
		}
		BufferedImage t_i=t_s.m_image.getSubimage(t_r.x,t_r.y,t_r.width,t_r.height);
		if(m_color.getRGB()!=-1){
			t_i=new RescaleOp(new float[]{m_color.getRed()/255.0f,m_color.getGreen()/255.0f,m_color.getBlue()/255.0f,1.0f},new float[4],null).filter(t_i,null);
		}
		t_g.drawImage(t_i,AffineTransform.getTranslateInstance(t_x+t_r.x-t_sx,t_y+t_r.y-t_sy),null);
	}
}
