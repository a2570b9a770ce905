/*
 * The first half runs g_Tweening mode 25 at double speed, scaled to half of c; the second half
 * runs mode 26 over the remaining half.
 */
package com.calrirex.clues;

class c_EaseInOutBounce implements c_Tweener
{
	public final c_EaseInOutBounce m_EaseInOutBounce_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		if(t_t<t_d/2.0f){
			return bb_tweening.g_Tweening(25,t_t*2.0f,0.0f,t_c,t_d)*0.5f+t_b;
		}else{
			return bb_tweening.g_Tweening(26,t_t*2.0f-t_d,0.0f,t_c,t_d)*0.5f+t_c*0.5f+t_b;
		}
	}
}
