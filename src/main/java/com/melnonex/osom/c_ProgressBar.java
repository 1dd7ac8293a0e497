/*
 * Draws a bordered horizontal bar whose fill animates toward a target fraction, with two marker
 * lines and three paw images that slide in as the fill reaches each goal. Value2 sets the target,
 * Update advances the fill and detects goals, and Draw2 starts the tweens that Update flagged,
 * steps every tween and paints. SetMetas must run before any goal can fire, because it creates the
 * three images and tweens that Update and Draw2 index. The filled width is split into a committed
 * part, m_oldProgress, and a part that is still animating, m_drawProgress.
 */
package com.melnonex.osom;

class c_ProgressBar
{
	float m_x;
	float m_y;
	float m_width;
	float m_height;
	float m_value;
	c_Sound m_metaSound;
	float m_meta1;
	float m_meta2;
	float m_meta3;
	c_lpImage[] m_patas;
	c_lpTween[] m_theTween;
	boolean m_stopped;
	float m_elapsed_time;
	float m_oldProgress;
	float m_drawProgress;
	/**
	 * Each m_m flag stays true until its goal has fired once; each m_b flag marks a tween that is
	 * waiting for Draw2 to start it.
	 */
	boolean m_m1;
	boolean m_b1;
	boolean m_m2;
	boolean m_b2;
	boolean m_m3;
	boolean m_b3;
	public final c_ProgressBar m_ProgressBar_new(float t_x,float t_y,float t_width,float t_height)
	{
		this.m_x=t_x;
		this.m_y=t_y;
		this.m_width=t_width;
		this.m_height=t_height;
		// The value starts full, so the bar animates toward the whole width unless Value2 is
		// called first; the no-argument constructor leaves it at zero instead.
		this.m_value=1.0f;
		this.m_metaSound=bb_lpresources.g_lpLoadSound(bb_sounds.g_METASOUND);
		return this;
	}
	public final c_ProgressBar m_ProgressBar_new2()
	{
		return this;
	}
	/**
	 * m_meta3 is the full goal: the markers sit at meta1/meta3 and meta2/meta3 of the width, and
	 * the third paw goes to the right end.
	 */
	public final int p_SetMetas(float t_m1,float t_m2,float t_m3)
	{
		this.m_meta1=t_m1;
		this.m_meta2=t_m2;
		this.m_meta3=t_m3;
		this.m_patas=new c_lpImage[]{new c_lpImage().m_lpImage_new(bb_.g_skin+"pata.png",new c_Vector2().m_Vector2_new(0.0f,0.0f)),new c_lpImage().m_lpImage_new(bb_.g_skin+"pata.png",new c_Vector2().m_Vector2_new(0.0f,0.0f)),new c_lpImage().m_lpImage_new(bb_.g_skin+"pata.png",new c_Vector2().m_Vector2_new(0.0f,0.0f))};
		// Each paw starts one image width left of the origin, and all three share a Y ten pixels
		// above the bar.
		this.m_patas[0].m_Position.m_X=-this.m_patas[0].m_Position.m_Width;
		this.m_patas[1].m_Position.m_X=-this.m_patas[1].m_Position.m_Width;
		this.m_patas[2].m_Position.m_X=-this.m_patas[2].m_Position.m_Width;
		this.m_patas[0].m_Position.m_Y=(this.m_y-10.0f)-this.m_patas[0].m_Position.m_Height;
		this.m_patas[1].m_Position.m_Y=this.m_patas[0].m_Position.m_Y;
		this.m_patas[2].m_Position.m_Y=this.m_patas[0].m_Position.m_Y;
		// Each tween slides a paw from its start to centred on its goal; e.g. x 20, width 300,
		// meta1 50 and meta3 150 give 20+300*(1/3) = 120, minus half a paw width. The first paw's
		// width is used for centring all three.
		this.m_theTween=new c_lpTween[]{c_lpTween.m_CreateBack(1,-this.m_patas[0].m_Position.m_Width,(this.m_x+this.m_width*(this.m_meta1/this.m_meta3))-this.m_patas[0].m_Position.m_Width/2.0f,500.0f),c_lpTween.m_CreateBack(1,-this.m_patas[1].m_Position.m_Width,(this.m_x+this.m_width*(this.m_meta2/this.m_meta3))-this.m_patas[0].m_Position.m_Width/2.0f,500.0f),c_lpTween.m_CreateBack(1,-this.m_patas[2].m_Position.m_Width,(this.m_x+this.m_width)-this.m_patas[0].m_Position.m_Width/2.0f,500.0f)};
		return 0;
	}
	public final void p_Value2(float t_value)
	{
		// Out-of-range values are clamped to 0..1; only a real change clears m_stopped, so passing
		// the same value again does not restart the animation.
		if(t_value>1.0f){
			t_value=1.0f;
		}
		if(t_value<0.0f){
			t_value=0.0f;
		}
		if(this.m_value!=t_value){
			this.m_stopped=false;
		}
		this.m_value=t_value;
	}
	public final void p_Update(int t_delta)
	{
		// Keeps the elapsed time within 0..600 before it is used as the animation fraction.
		this.m_elapsed_time=bb_math.g_Clamp2(this.m_elapsed_time,0.0f,600.0f);
		for(int t_i=0;t_i<this.m_theTween.length;t_i=t_i+1){
			if(this.m_theTween[t_i].p_IsRunning()){
				this.m_patas[t_i].m_Position.m_X=this.m_theTween[t_i].p_GetCurrentValue();
			}
		}
		if(!this.m_stopped){
			// Goals are tested against the width drawn so far, in the order meta1, meta2, end. The
			// else chain lets at most one goal fire per call, and the m_m flags make each goal
			// fire only once.
			if(this.m_oldProgress+this.m_drawProgress>=this.m_width*(this.m_meta1/this.m_meta3) && this.m_m1){
				if(bb_.g_soundOn){
					bb_audio.g_PlaySound(this.m_metaSound,6,0);
				}
				this.m_m1=false;
				this.m_b1=true;
			}else{
				if(this.m_oldProgress+this.m_drawProgress>=this.m_width*(this.m_meta2/this.m_meta3) && this.m_m2){
					if(bb_.g_soundOn){
						bb_audio.g_PlaySound(this.m_metaSound,6,0);
					}
					this.m_m2=false;
					this.m_b2=true;
				}else{
					if(this.m_oldProgress+this.m_drawProgress>=this.m_width && this.m_m3){
						if(bb_.g_soundOn){
							bb_audio.g_PlaySound(this.m_metaSound,6,0);
						}
						this.m_m3=false;
						this.m_b3=true;
					}
				}
			}
			if(this.m_elapsed_time<=600.0f){
				// The animating part is elapsed/600 of the distance from the committed width to
				// the target; e.g. width 300, value 0.5, committed 0 and elapsed 300 give 150*0.5
				// = 75.
				this.m_drawProgress=(this.m_width*this.m_value-this.m_oldProgress)*(this.m_elapsed_time/600.0f);
				this.m_elapsed_time+=t_delta;
			}else{
				// Committing the animated width and zeroing the timer makes the next change
				// animate from the new base.
				this.m_stopped=true;
				this.m_elapsed_time=0.0f;
				this.m_oldProgress+=this.m_drawProgress;
				this.m_drawProgress=0.0f;
			}
		}
	}
	public final void p_Draw2()
	{
		// Tweens are started on the draw pass after Update set the flag, and each flag is cleared
		// so that its tween starts once per goal.
		if(this.m_b1){
			this.m_theTween[0].p_Start();
			this.m_b1=false;
		}
		if(this.m_b2){
			this.m_theTween[1].p_Start();
			this.m_b2=false;
		}
		if(this.m_b3){
			this.m_theTween[2].p_Start();
			this.m_b3=false;
		}
		c_lpTween[] t_tweens=this.m_theTween;
		int t_i=0;
		while(t_i<t_tweens.length){
			c_lpTween t_tw=t_tweens[t_i];
			t_i=t_i+1;
			t_tw.p_Update2();
		}
		// Paint order matters: background first, then the committed fill, then the animating fill
		// from where the committed part ends, then the five-pixel border and goal markers on top.
		bb_graphics.g_SetColor(234.0f,241.0f,216.0f);
		bb_graphics.g_DrawRect(this.m_x,this.m_y,this.m_width,this.m_height);
		bb_graphics.g_SetColor(135.0f,181.0f,173.0f);
		bb_graphics.g_DrawRect(this.m_x,this.m_y,this.m_oldProgress,this.m_height);
		bb_graphics.g_DrawRect(this.m_x+this.m_oldProgress,this.m_y,this.m_drawProgress,this.m_height);
		bb_graphics.g_SetColor(147.0f,131.0f,120.0f);
		bb_graphics.g_DrawRect(this.m_x,this.m_y,this.m_width,5.0f);
		bb_graphics.g_DrawRect(this.m_x,this.m_y,5.0f,this.m_height);
		bb_graphics.g_DrawRect(this.m_x,this.m_y+this.m_height,this.m_width,5.0f);
		bb_graphics.g_DrawRect((this.m_x+this.m_width)-5.0f,this.m_y,5.0f,this.m_height);
		bb_graphics.g_DrawRect(this.m_x+this.m_width*(this.m_meta1/this.m_meta3),this.m_y,5.0f,this.m_height);
		bb_graphics.g_DrawRect(this.m_x+this.m_width*(this.m_meta2/this.m_meta3),this.m_y,5.0f,this.m_height);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		c_lpImage[] t_images=this.m_patas;
		int t_j=0;
		while(t_j<t_images.length){
			c_lpImage t_s=t_images[t_j];
			t_j=t_j+1;
			t_s.p_Render();
		}
	}
	public c_ProgressBar()
	{
		super();
		this.m_x=0.0f;
		this.m_y=0.0f;
		this.m_width=0.0f;
		this.m_height=0.0f;
		this.m_value=0.0f;
		this.m_metaSound=null;
		this.m_meta1=0.0f;
		this.m_meta2=0.0f;
		this.m_meta3=0.0f;
		this.m_patas=new c_lpImage[0];
		this.m_theTween=new c_lpTween[0];
		this.m_stopped=false;
		this.m_elapsed_time=0.0f;
		this.m_oldProgress=0.0f;
		this.m_drawProgress=0.0f;
		this.m_m1=true;
		this.m_b1=false;
		this.m_m2=true;
		this.m_b2=false;
		this.m_m3=true;
		this.m_b3=false;
	}
}
