/*
 * Returns b plus c times (1 minus the square root of 1 minus (t/d) squared), rising slowly at
 * first, then steeply.
 */
package com.calrirex.clues;

class c_EaseInCirc implements c_Tweener
{
	public final c_EaseInCirc m_EaseInCirc_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		t_t=t_t/t_d;
		return (-t_c)*((float)Math.sqrt(1.0f-t_t*t_t)-1.0f)+t_b;
	}
}
