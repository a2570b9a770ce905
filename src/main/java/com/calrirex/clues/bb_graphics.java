/*
 * Immediate-mode 2D drawing. One context holds the current affine matrix, colour, alpha and a
 * float stack of saved matrices. A lazily created gxtkGraphics device does the actual drawing. A
 * frame runs BeginRender, which resets the state and selects the device, then its draws, then
 * EndRender, which clears g_renderDevice, so drawing outside that bracket finds no device. Each
 * draw first copies the context's state to the device through g_Validate.
 */
package com.calrirex.clues;

class bb_graphics
{
	static gxtkGraphics g_device;
	static c_GraphicsContext g_context;
	static gxtkGraphics g_renderDevice;
	static gxtkGraphics g_Device(){
		if(g_device==null){
			g_device=new gxtkGraphics();
		}
		return g_device;
	}
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		gxtkSurface t_surf=g_Device().LoadSurface(t_path);
		// A surface that fails to load gives a null image instead of a c_Image.
		if(t_surf==null){
			return null;
		}
		return new c_Image().m_Image_new(t_surf,t_frameCount);
	}
	public static int g_PushMatrix(){
		int t_sp=g_context.m_matrixSp;
		// A full stack doubles its size, 12 floats growing to 24, before the six values are
		// stored.
		if(t_sp==g_context.m_matrixStack.length){
			g_context.m_matrixStack=java.util.Arrays.copyOf(g_context.m_matrixStack,t_sp*2);
		}
		c_Matrix t_m=g_context.m_matrix;
		float[] t_s=g_context.m_matrixStack;
		t_s[t_sp]=t_m.m_ix;
		t_s[t_sp+1]=t_m.m_iy;
		t_s[t_sp+2]=t_m.m_jx;
		t_s[t_sp+3]=t_m.m_jy;
		t_s[t_sp+4]=t_m.m_tx;
		t_s[t_sp+5]=t_m.m_ty;
		g_context.m_matrixSp=t_sp+6;
		return 0;
	}
	public static int g_PopMatrix(){
		// Each pop must follow a matching push; the pointer drops by six, one matrix.
		int t_sp=g_context.m_matrixSp-6;
		float[] t_s=g_context.m_matrixStack;
		g_context.m_matrix.p_set(t_s[t_sp],t_s[t_sp+1],t_s[t_sp+2],t_s[t_sp+3],t_s[t_sp+4],t_s[t_sp+5]);
		g_context.m_matrixSp=t_sp;
		return 0;
	}
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g_context.m_matrix.p_transform(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty);
		return 0;
	}
	public static int g_Translate(float t_x,float t_y){
		g_context.m_matrix.p_translate(t_x,t_y);
		return 0;
	}
	public static int g_Rotate(float t_angle){
		g_context.m_matrix.p_rotate(t_angle);
		return 0;
	}
	public static int g_Scale(float t_x,float t_y){
		g_context.m_matrix.p_scale(t_x,t_y);
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		return 0;
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	/**
	 * Also takes int components (0..255), widened to float.
	 */
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		return 0;
	}
	public static int g_BeginRender(){
		g_renderDevice=g_Device();
		// Resetting the pointer discards any matrices left pushed from the last frame.
		g_context.m_matrixSp=0;
		g_context.m_matrix.p_setIdentity();
		// 255 in every channel is full white, so undrawn state starts white and opaque.
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_renderDevice.BeginRender();
		return 0;
	}
	public static int g_EndRender(){
		g_renderDevice.EndRender();
		g_renderDevice=null;
		return 0;
	}
	// Hands the current matrix, colour and alpha to the renderer before a draw.
	static void g_Validate(){
		c_Matrix t_m=g_context.m_matrix;
		g_renderDevice.SetMatrix(t_m.m_ix,t_m.m_iy,t_m.m_jx,t_m.m_jy,t_m.m_tx,t_m.m_ty);
		g_renderDevice.SetColor(g_context.m_color_r,g_context.m_color_g,g_context.m_color_b);
		g_renderDevice.SetAlpha(g_context.m_alpha);
	}
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		g_PushMatrix();
		// The order is translate to x,y, rotate, scale, then shift by the image handle. The handle
		// therefore lands on x,y, and rotation and scaling pivot about it.
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_Translate(-t_image.m_tx,-t_image.m_ty);
		g_Validate();
		// Frames sit side by side in one strip: frame 2 of a 64-wide image starts at source x 128.
		g_renderDevice.DrawSurface2(t_image.m_surface,0.0f,0.0f,t_frame*t_image.m_width,0,t_image.m_width,t_image.m_height);
		// The pop restores the caller's matrix, so the draw leaves no transform behind.
		g_PopMatrix();
		return 0;
	}
	public static int g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame){
		g_Validate();
		// No matrix is pushed here. The handle is subtracted from x,y, and the frame moves the
		// source rectangle right by whole image widths.
		g_renderDevice.DrawSurface2(t_image.m_surface,-t_image.m_tx+t_x,-t_image.m_ty+t_y,t_srcX+t_frame*t_image.m_width,t_srcY,t_srcWidth,t_srcHeight);
		return 0;
	}
}
