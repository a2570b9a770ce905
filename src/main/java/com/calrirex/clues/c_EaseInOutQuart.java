/*
 * Quartic ease in, then out, with each half covering c/2; the second half shifts t by -2 so it
 * ends at b plus c.
 */
package com.calrirex.clues;

class c_EaseInOutQuart implements c_Tweener
{
	public final c_EaseInOutQuart m_EaseInOutQuart_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		t_t=t_t/(t_d/2.0f);
		if(t_t<1.0f){
			return t_c/2.0f*t_t*t_t*t_t*t_t+t_b;
		}else{
			t_t-=2.0f;
		}
		return (-t_c)/2.0f*(t_t*t_t*t_t*t_t-2.0f)+t_b;
	}
}
