package com.calrirex.clues;

class c_EaseInOutBack implements c_Tweener
{
	public final c_EaseInOutBack m_EaseInOutBack_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		// Time is rescaled to 0..2. Values below 1 take the first half; the rest take the second.
		t_t=t_t/(t_d/2.0f);
		if(t_t<1.0f){
			bb_tweening.g_Bounce*=2.525f;
			return t_c/2.0f*(t_t*t_t*((bb_tweening.g_Bounce*t_t)-bb_tweening.g_Bounce))+t_b;
		}
		t_t-=2.0f;
		bb_tweening.g_Bounce*=2.525f;
		return t_c/2.0f*(t_t*t_t*((bb_tweening.g_Bounce*t_t)+bb_tweening.g_Bounce)+2.0f)+t_b;
	}
}
