/*
 * Wraps one loaded image with a position rectangle and the scale, flip and rotation settings used
 * to draw it. Each constructor path that takes an image or resource name funnels into p__init3,
 * which sizes the rectangle from the image, attaches a c_DiscardProcess for that image and then
 * calls the p_Create hook. p_Render reads all the transform fields each frame inside a pushed
 * matrix, so changes to them show on the next draw. The class does nothing per update.
 */
package com.melnonex.osom;

class c_lpImage implements c_iDrawable
{
	boolean m_Debug;
	c_Image m__img;
	c_lpRectangle m_Position;
	c_DiscardProcess m_DiscardThread;
	boolean m__scaled;
	float m__scalex;
	float m__scaley;
	boolean m__flipped;
	float m__angle;
	boolean m__rotated;
	c_Vector2 m__rotationPivot;
	c_lpRectangle m_correctPosition;
	boolean m_did;
	boolean m_isDestroyed;
	public c_lpImage() {
		m__img=null;
		m_Position=null;
		m_DiscardThread=null;
		m__scaled=false;
		m__scalex=1.0f;
		m__scaley=1.0f;
		m__flipped=false;
		m__angle=0.0f;
		m__rotated=false;
		m__rotationPivot=c_Vector2.m_Zero();
		m_did=false;
		m_Debug=false;
		m_isDestroyed=false;
		m_correctPosition=(new c_lpRectangle()).m_lpRectangle_new2(0.0f,0.0f,0.0f,0.0f);
	}
	@Override
	public void p_Create(){}
	/**
	 * The rectangle's size is the image size less the margin: a 100x50 image with margin 4 gives
	 * width 96 and height 46. p_Create runs last so an override sees the image and position
	 * already set.
	 */
	public final void p__init3(c_Image tImg,c_Vector2 tPosition,float tMargin){
		m__img=tImg;
		m_Position=(new c_lpRectangle()).m_lpRectangle_new2(tPosition.m_X,tPosition.m_Y,((m__img.p_Width()-tMargin)),((m__img.p_Height()-tMargin)));
		m_DiscardThread=(new c_DiscardProcess()).m_DiscardProcess_new(m__img);
		p_Create();
	}
	public final c_lpImage m_lpImage_new(String tImage,c_Vector2 tPosition){
		c_Image tImg=bb_lpresources.g_lpLoadImage(tImage,1,c_Image.m_DefaultFlags);
		p__init3(tImg,tPosition,0.0f);
		return this;
	}
	public final c_lpImage m_lpImage_new2(c_Image tImage,c_Vector2 tPosition){
		p__init3(tImage,tPosition,0.0f);
		return this;
	}
	public final c_lpImage m_lpImage_new3(String tImage,c_Vector2 tPosition,float tMargin){
		c_Image tImg=bb_lpresources.g_lpLoadImage(tImage,1,c_Image.m_DefaultFlags);
		p__init3(tImg,tPosition,tMargin);
		return this;
	}
	public final c_lpImage m_lpImage_new4(c_Image tImage,c_Vector2 tPosition,float tMargin){
		p__init3(tImage,tPosition,tMargin);
		return this;
	}
	/**
	 * Copies another image's state; the image reference is shared, while both rectangles are new
	 * objects and the pivot values go into this instance's own vector. m_DiscardThread is not
	 * copied.
	 */
	public final c_lpImage m_lpImage_new5(c_lpImage tOther){
		m__img=tOther.m__img;
		m__scaled=tOther.m__scaled;
		m__scalex=tOther.m__scalex;
		m__scaley=tOther.m__scaley;
		m__flipped=tOther.m__flipped;
		m__angle=tOther.m__angle;
		m__rotated=tOther.m__rotated;
		m__rotationPivot.m_X=tOther.m__rotationPivot.m_X;
		m__rotationPivot.m_Y=tOther.m__rotationPivot.m_Y;
		m_did=tOther.m_did;
		m_Debug=tOther.m_Debug;
		m_isDestroyed=tOther.m_isDestroyed;
		m_Position = (new c_lpRectangle()).m_lpRectangle_new3();
		m_Position.m_X=tOther.m_Position.m_X;
		m_Position.m_Y=tOther.m_Position.m_Y;
		m_Position.m_Width=tOther.m_Position.m_Width;
		m_Position.m_Height=tOther.m_Position.m_Height;
		m_correctPosition = (new c_lpRectangle()).m_lpRectangle_new3();
		m_correctPosition.m_X=tOther.m_correctPosition.m_X;
		m_correctPosition.m_Y=tOther.m_correctPosition.m_Y;
		m_correctPosition.m_Width=tOther.m_correctPosition.m_Width;
		m_correctPosition.m_Height=tOther.m_correctPosition.m_Height;
		return this;
	}
	/**
	 * Leaves every field at its constructor default, so m__img and m_Position stay null.
	 */
	public final c_lpImage m_lpImage_new6(){
		return this;
	}
	@Override
	public void p_Render(){
		if(!m_isDestroyed){
		bb_graphics.g_PushMatrix();
		// The flip offset is the display width, so a flipped image at X=10 with width 96 is drawn
		// at x=106 with negative horizontal scale.
		float flipCorrection=m_Position.m_Width;
		if(m__rotated){
			// When rotated, the offset is dropped and both the translation and the image handle
			// move to the corrected position plus the pivot.
			flipCorrection=0.0f;
			bb_graphics.g_Translate(m_correctPosition.m_X+m__rotationPivot.m_X,m_correctPosition.m_Y+m__rotationPivot.m_Y);
			m__img.p_SetHandle(m_correctPosition.m_X+m__rotationPivot.m_X,m_correctPosition.m_Y+m__rotationPivot.m_Y);
		}
		if(m__flipped){
			bb_graphics.g_DrawImage2(m__img,m_Position.m_X+flipCorrection,m_Position.m_Y,m__angle,-m__scalex,m__scaley,0);
		}else{
			bb_graphics.g_DrawImage2(m__img,m_Position.m_X,m_Position.m_Y,m__angle,m__scalex,m__scaley,0);
		}
		bb_graphics.g_PopMatrix();
		}
	}
	@Override
	public void p_Update(int delta){
	}
}
