/*
 * Wraps a gxtkSample; Discard releases the sample once and clears the field, so later calls do
 * nothing.
 */
package com.melnonex.osom;

class c_Sound
{
	gxtkSample m_sample;
	public final int p_Discard()
	{
		if(this.m_sample!=null){
			this.m_sample.Discard();
			this.m_sample=null;
		}
		return 0;
	}
	public final c_Sound m_Sound_new(gxtkSample t_sample)
	{
		this.m_sample=t_sample;
		return this;
	}
	public final c_Sound m_Sound_new2()
	{
		return this;
	}
	public c_Sound()
	{
		super();
		this.m_sample=null;
	}
}
