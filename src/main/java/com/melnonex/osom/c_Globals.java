/*
 * Small shared helpers for random numbers and wrapped text.
 */
package com.melnonex.osom;

class c_Globals{
	// An int in [low,high).
	public static int m_RandomNumber(int t_low,int t_high){
		// The cast truncates toward zero: 2.7 from the range 0 to 3 gives 2.
		return (int)bb_random.g_Rnd2(t_low,t_high);
	}
	public static void m_DrawMultilineText(String t_text,c_AngelFont t_font,int t_width,int t_align,int t_x,int t_y){
		// Passes 0 for the screen-width argument.
		t_font.p_DrawMultilineText(t_text,t_width,t_x,t_y,0,t_align);
	}
}
