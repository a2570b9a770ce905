/*
 * Returns b plus c/2 times one minus the cosine of pi times t/d, scaled by R2D and D2R.
 */
package com.calrirex.clues;

class c_EaseInOutSine implements c_Tweener
{
	public final c_EaseInOutSine m_EaseInOutSine_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		return (-t_c)/2.0f*((float)Math.cos(3.1415926535f*t_t/t_d*bb_std_lang.R2D*bb_std_lang.D2R)-1.0f)+t_b;
	}
}
