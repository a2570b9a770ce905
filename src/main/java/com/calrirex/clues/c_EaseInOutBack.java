package com.calrirex.clues;

class c_EaseInOutBack implements c_Tweener
{
	public final c_EaseInOutBack m_EaseInOutBack_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		// Time is rescaled to 0..2. Values below 1 take the first half; the rest take the second.
		t_t=t_t/(t_d/2.0f);
		// The overshoot is Bounce times 1.525, kept here so the shared Bounce stays as it is.
		float t_s=bb_tweening.g_Bounce*1.525f;
		if(t_t<1.0f){
			return t_c/2.0f*(t_t*t_t*((t_s+1.0f)*t_t-t_s))+t_b;
		}
		t_t-=2.0f;
		return t_c/2.0f*(t_t*t_t*((t_s+1.0f)*t_t+t_s)+2.0f)+t_b;
	}
}
