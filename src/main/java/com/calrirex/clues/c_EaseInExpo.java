/*
 * Returns b plus c times 2 to the power 10(t/d minus 1), so t=0 gives about b plus 0.001c, not
 * exactly b.
 */
package com.calrirex.clues;

class c_EaseInExpo implements c_Tweener
{
	public final c_EaseInExpo m_EaseInExpo_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		return t_c*(float)Math.pow(2.0,10.0f*(t_t/t_d-1.0f))+t_b;
	}
}
