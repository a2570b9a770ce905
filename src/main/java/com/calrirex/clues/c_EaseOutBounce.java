package com.calrirex.clues;

class c_EaseOutBounce implements c_Tweener
{
	public final c_EaseOutBounce m_EaseOutBounce_new(){
		return this;
	}
	/**
	 * Four parabolic arcs, each lower than the one before, the last ending on b+c at t=d.
	 */
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		t_t=t_t/t_d;
		if(t_t<1.0f/2.75f){
			// 7.5625 is 2.75 squared, so this arc reaches b+c exactly at t=1/2.75. Each later arc
			// touches b+c again at its upper boundary.
			return t_c*(7.5625f*t_t*t_t)+t_b;
		}
		if(t_t<2.0f/2.75f){
			t_t-=1.5f/2.75f;
			return t_c*(7.5625f*t_t*t_t+0.75f)+t_b;
		}
		if(t_t<2.5f/2.75f){
			t_t-=2.25f/2.75f;
			return t_c*(7.5625f*t_t*t_t+0.9375f)+t_b;
		}
		t_t-=2.625f/2.75f;
		return t_c*(7.5625f*t_t*t_t+0.984375f)+t_b;
	}
}
