/*
 * Linear tween: returns b plus c scaled by t/d, so t = d gives b + c.
 */
package com.calrirex.clues;

class c_LinearTween implements c_Tweener{
	public final c_LinearTween m_LinearTween_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		return t_b+t_c*t_t/t_d;
	}
}
