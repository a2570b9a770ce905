/*
 * Elastic ease in over the first half of d and out over the second, returning exactly b at t=0 and
 * exactly b plus c at t=d. It rewrites the shared g_Power to 0.45 times d when it is zero, and
 * g_Amplitude to c when it is zero or below |c|. These changes persist for later calls.
 */
package com.calrirex.clues;

class c_EaseInOutElastic implements c_Tweener
{
	public final c_EaseInOutElastic m_EaseInOutElastic_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_p=0.0f;
		if(t_t==0.0f){return t_b;}
		t_t=t_t/(t_d/2.0f);
		if(t_t==2.0f){return t_b+t_c;}
		if(bb_tweening.g_Power==0.0f){
			bb_tweening.g_Power=t_d*0.3f*1.5f;
		}
		if(bb_tweening.g_Amplitude==0.0f || bb_tweening.g_Amplitude<bb_math.g_Abs2(t_c)){
			bb_tweening.g_Amplitude=t_c;
			t_p=bb_tweening.g_Power/4.0f;
		}else{
			t_p=bb_tweening.g_Power/6.28318548202515f*(float)Math.asin(t_c/bb_tweening.g_Amplitude);
		}
		if(t_t<1.0f){
			return -0.5f*(bb_tweening.g_Amplitude*(float)Math.pow(2.0,10.0f*(t_t-=1.0f))*(float)Math.sin((t_t*t_d-t_p)*6.28318548202515f/bb_tweening.g_Power))+t_b;
		}else{
			t_t-=1.0f;
		}
		return bb_tweening.g_Amplitude*(float)Math.pow(2.0,-10.0f*t_t)*(float)Math.sin((t_t*t_d-t_p)*6.28318548202515f/bb_tweening.g_Power)*0.5f+t_c+t_b;
	}
}
