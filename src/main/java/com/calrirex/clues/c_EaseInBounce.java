/*
 * Mirrors g_Tweening mode 26 in time and value: c minus that curve at d minus t, plus b.
 */
package com.calrirex.clues;

class c_EaseInBounce implements c_Tweener
{
	public final c_EaseInBounce m_EaseInBounce_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		return t_c-bb_tweening.g_Tweening(26,t_d-t_t,0.0f,t_c,t_d)+t_b;
	}
}
