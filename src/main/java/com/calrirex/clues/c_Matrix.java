/*
 * Holds a 2D affine transform as six floats; translate, scale and rotate each compose into it
 * through p_transform, and p_transformX and p_transformY map a point.
 */
package com.calrirex.clues;

/**
 * 2D affine matrix: x'=x*ix+y*jx+tx, y'=x*iy+y*jy+ty. Each operation applies before the ones
 * already held (as bb_graphics.g_Transform does), rotation in degrees.
 */
class c_Matrix
{
	float m_ix=1.0f;
	float m_iy=0.0f;
	float m_jx=0.0f;
	float m_jy=1.0f;
	float m_tx=0.0f;
	float m_ty=0.0f;
	public final c_Matrix m_Matrix_new(){
		return this;
	}
	public final void p_set(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		m_ix=t_ix;
		m_iy=t_iy;
		m_jx=t_jx;
		m_jy=t_jy;
		m_tx=t_tx;
		m_ty=t_ty;
	}
	public final void p_setIdentity(){
		p_set(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
	}
	public final void p_transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		// New equals held times given. E.g. translate(10,0) then scale(2,2) leaves ix=2 and tx=10,
		// so (1,0) maps to x=12: it is scaled first, then moved.
		p_set(t_ix*m_ix+t_iy*m_jx,t_ix*m_iy+t_iy*m_jy,t_jx*m_ix+t_jy*m_jx,t_jx*m_iy+t_jy*m_jy,t_tx*m_ix+t_ty*m_jx+m_tx,t_tx*m_iy+t_ty*m_jy+m_ty);
	}
	public final void p_translate(float t_x,float t_y){
		p_transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public final void p_rotate(float t_angle){
		float t_c=(float)Math.cos(t_angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(t_angle*bb_std_lang.D2R);
		// With the identity held, rotating by 90 sends (1,0) to about (0,-1).
		p_transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	public final void p_scale(float t_x,float t_y){
		p_transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	public final float p_transformX(float t_x,float t_y){
		return t_x*m_ix+t_y*m_jx+m_tx;
	}
	public final float p_transformY(float t_x,float t_y){
		return t_x*m_iy+t_y*m_jy+m_ty;
	}
}
