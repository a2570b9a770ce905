package com.calrirex.clues;

class c_Image
{
	static int m_DefaultFlags;
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	float m_tx=0.0f;
	float m_ty=0.0f;
	/**
	 * Frames lie side by side in the surface, so a frame is the surface's width over the count.
	 */
	public final c_Image m_Image_new(gxtkSurface t_surface,int t_frames){
		m_surface=t_surface;
		// Integer division: a surface 300 wide with 4 frames gives 75, and any remainder is
		// dropped.
		m_width=t_surface.Width()/t_frames;
		m_height=t_surface.Height();
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final int p_SetHandle(float t_tx,float t_ty){
		m_tx=t_tx;
		m_ty=t_ty;
		return 0;
	}
}
