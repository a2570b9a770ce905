package com.calrirex.clues;

class c_EaseOutBack implements c_Tweener
{
	public final c_EaseOutBack m_EaseOutBack_new(){
		return this;
	}
	/**
	 * Overshoots the target by about 10% (with Bounce 1.70158) and settles on it at t=d.
	 */
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		// t now runs from -1 to 0, so the result is b at t=0 and b+c at t=d.
		t_t=t_t/t_d-1.0f;
		return t_c*(t_t*t_t*((bb_tweening.g_Bounce+1.0f)*t_t+bb_tweening.g_Bounce)+1.0f)+t_b;
	}
}
