/*
 * Returns b plus c times (t/d) squared; the midpoint gives b plus 0.25c.
 */
package com.calrirex.clues;

class c_EaseInQuad implements c_Tweener
{
	public final c_EaseInQuad m_EaseInQuad_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		t_t=t_t/t_d;
		return t_c*t_t*t_t+t_b;
	}
}
