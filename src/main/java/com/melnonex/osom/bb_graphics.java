/*
 * Static drawing front end over one render device. The matrix lives in g_context and reaches the
 * device only in g_ValidateMatrix, just before each draw. Push and pop save and restore whole
 * matrix arrays. Images are drawn as sub-rectangles of their frames. The delegate installs the
 * devices at start and calls g_BeginRender each frame to reset the state.
 */
package com.melnonex.osom;

/**
 * Drawing through the render device under the matrix kept in g_context (ix,iy,jx,jy,tx,ty).
 * Colours are 0..255, alpha 0..1, rotation in degrees; the scissor is in device pixels.
 */
class bb_graphics {
	
	/**
	 * Used for sizes and loading; the delegate sets it to the same object as g_renderDevice.
	 */
	static gxtkGraphics g_device;
	
	static gxtkGraphics g_renderDevice;
	
	static c_GraphicsContext g_context;
	
	public static int g_DeviceWidth(){
		return g_device.Width();
	}
	
	public static int g_DeviceHeight(){
		return g_device.Height();
	}
	
	/**
	 * A strip of t_frames frames side by side. Null when the file is missing.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		gxtkSurface t_surface=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		if(t_surface==null){
			return null;
		}
		// Clamping to at least 1 keeps the width division off zero, so 0 frames of a 128-wide file
		// gives one 128-wide frame.
		t_frames=Math.max(1,t_frames);
		// Frame width is the integer share of the file width: 100 pixels in 3 frames gives
		// 33-pixel frames.
		return (new c_Image()).m_Image_new(t_surface,t_surface.Width()/t_frames,t_surface.Height(),t_frames);
	}
	
	/**
	 * t_count frames of t_width x t_height, read in rows across the file.
	 */
	public static c_Image g_LoadImage2(String t_path,int t_width,int t_height,int t_count,int t_flags){
		gxtkSurface t_surface=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		if(t_surface==null){
			return null;
		}
		return (new c_Image()).m_Image_new(t_surface,t_width,t_height,t_count);
	}
	
	// Called by the delegate before each render: identity matrix, white, opaque, no scissor.
	static void g_BeginRender(){
		// A new array is assigned rather than the old one zeroed, so matrices still held on the
		// stack keep their values.
		g_context.m_matrix=new float[]{1.0f,0.0f,0.0f,1.0f,0.0f,0.0f};
		// Clearing the depth means pushes left unmatched in one frame do not carry into the next.
		g_context.m_sp=0;
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
	}
	
	public static void g_Cls(float t_r,float t_g,float t_b){
		g_renderDevice.Cls(t_r,t_g,t_b);
	}
	
	public static void g_SetColor(float t_r,float t_g,float t_b){
		g_renderDevice.SetColor(t_r,t_g,t_b);
	}
	
	public static void g_SetAlpha(float t_alpha){
		g_renderDevice.SetAlpha(t_alpha);
	}
	
	public static void g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		g_renderDevice.SetScissor((int)t_x,(int)t_y,(int)t_width,(int)t_height);
	}
	
	public static float[] g_GetMatrix(){
		return g_context.m_matrix;
	}
	
	public static void g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		if(t_c.m_sp==t_c.m_stack.length){
			// A full stack doubles in size, for example from 32 to 64 slots.
			t_c.m_stack=java.util.Arrays.copyOf(t_c.m_stack,t_c.m_sp*2);
		}
		// Stores the array reference itself; this works because m_matrix is always replaced and
		// never written in place.
		t_c.m_stack[t_c.m_sp++]=t_c.m_matrix;
	}
	
	public static void g_PopMatrix(){
		// A pop on an empty stack does nothing and keeps the current matrix.
		if(g_context.m_sp>0){
			g_context.m_matrix=g_context.m_stack[--g_context.m_sp];
		}
	}
	
	/**
	 * Applies the given transform before the current one.
	 */
	public static void g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		float[] t_m=g_context.m_matrix;
		// New = given × current. For example, Translate(10,0) then Scale(2,2) gives
		// (2,0,0,2,10,0), so point (1,0) maps to x=12: the transform issued later acts first on
		// the drawn point.
		g_context.m_matrix=new float[]{t_ix*t_m[0]+t_iy*t_m[2],t_ix*t_m[1]+t_iy*t_m[3],t_jx*t_m[0]+t_jy*t_m[2],t_jx*t_m[1]+t_jy*t_m[3],t_tx*t_m[0]+t_ty*t_m[2]+t_m[4],t_tx*t_m[1]+t_ty*t_m[3]+t_m[5]};
	}
	
	public static void g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	
	public static void g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	
	public static void g_Rotate(float t_angle){
		float t_c=(float)Math.cos(Math.toRadians(t_angle));
		float t_s=(float)Math.sin(Math.toRadians(t_angle));
		g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	
	static void g_ValidateMatrix(){
		float[] t_m=g_context.m_matrix;
		// Runs before every draw so the device always draws with the latest matrix.
		g_renderDevice.SetMatrix(t_m[0],t_m[1],t_m[2],t_m[3],t_m[4],t_m[5]);
	}
	
	public static void g_DrawRect(float t_x,float t_y,float t_width,float t_height){
		g_ValidateMatrix();
		g_renderDevice.DrawRect(t_x,t_y,t_width,t_height);
	}
	
	public static void g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		// Draws the whole frame, starting from the frame's top-left corner.
		g_DrawImageRect(t_image,t_x,t_y,0,0,t_image.m_width,t_image.m_height,t_frame);
	}
	
	public static void g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// Translate, then rotate, then scale: the image is scaled, rotated about its handle and
		// then moved to x,y. The push and pop restore the caller's matrix.
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_DrawImage(t_image,0.0f,0.0f,t_frame);
		g_PopMatrix();
	}
	
	/**
	 * Draws the part srcX,srcY,srcW,srcH of a frame with its top left at x,y minus the handle.
	 */
	public static int g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcW,int t_srcH,int t_frame){
		g_ValidateMatrix();
		// The destination subtracts the handle, and the source adds the frame's corner in the
		// surface. The result is always 0.
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_image.m_frames[t_frame*2]+t_srcX,t_image.m_frames[t_frame*2+1]+t_srcY,t_srcW,t_srcH);
		return 0;
	}
}
