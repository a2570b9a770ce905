/*
 * Exponential ease in, then out, meeting at b plus c/2 when t=d/2; both ends come only within
 * c/2048 of b and b plus c.
 */
package com.calrirex.clues;

class c_EaseInOutExpo implements c_Tweener
{
	public final c_EaseInOutExpo m_EaseInOutExpo_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		t_t=t_t/(t_d/2.0f);
		if(t_t<1.0f){
			return t_c/2.0f*(float)Math.pow(2.0,10.0f*(t_t-1.0f))+t_b;
		}else{
			t_t-=1.0f;
		}
		return t_c/2.0f*(-(float)Math.pow(2.0,-10.0f*t_t)+2.0f)+t_b;
	}
}
