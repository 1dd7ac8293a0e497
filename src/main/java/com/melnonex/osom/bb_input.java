/*
 * Static input queries that read from the one device the delegate installs at start; calling them
 * earlier finds g_device null.
 */
package com.melnonex.osom;

/**
 * Mouse button b is key 1+b and touch i is key 384+i on the input device.
 */
class bb_input {
	
	static BBInputDevice g_device;
	
	public static int g_KeyHit(int t_key){
		return g_device.KeyHit(t_key);
	}
	
	public static int g_MouseHit(int t_button){
		// Button 0, the left button, is key 1.
		return g_device.KeyHit(1+t_button);
	}
	
	public static float g_MouseX(){
		return g_device.m_mouseX;
	}
	
	public static float g_MouseY(){
		return g_device.m_mouseY;
	}
	
	public static int g_TouchDown(int t_index){
		return g_device.KeyDown(384+t_index);
	}
	
	public static float g_TouchX(int t_index){
		// t_index must lie within the device's touch arrays.
		return g_device.m_touchX[t_index];
	}
	
	public static float g_TouchY(int t_index){
		return g_device.m_touchY[t_index];
	}
}
