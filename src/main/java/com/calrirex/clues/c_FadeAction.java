/*
 * Moves a node's alpha toward a target over a set time: p_doStep adds the frame time and sets the
 * tweened alpha, and p_isDone, once the time is used up, sets the exact target and tells the
 * callback.
 */
package com.calrirex.clues;

class c_FadeAction extends c_Action{
	float m__startAlpha=0.0f;
	float m__targetAlpha=0.0f;
	int m__timeMs=0;
	int m__elapsedTime=0;
	c_IActionCallback m__callbackReceiver=null;
	/**
	 * Fades linearly from the node's alpha at this moment to the target.
	 */
	public final c_FadeAction m_FadeAction_new(c_Node2d t_node,float t_targetAlpha,float t_seconds,c_IActionCallback t_callbackReceiver){
		super.m_Action_new();
		m__startAlpha=t_node.p_alpha();
		m__targetAlpha=t_targetAlpha;
		// Whole milliseconds: 0.25 s gives 250, and under 1 ms gives 0, so the first p_isDone
		// check ends the fade.
		m__timeMs=(int)(t_seconds*1000.0f);
		m__callbackReceiver=t_callbackReceiver;
		return this;
	}
	public final void p_doStep(c_Node2d t_node,int t_elapsedTime){
		m__elapsedTime+=t_elapsedTime;
		t_node.p_setAlpha(bb_tweening.g_Tweening(0,m__elapsedTime,m__startAlpha,m__targetAlpha-m__startAlpha,m__timeMs),true);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_elapsedTime){
		if(m__elapsedTime>=m__timeMs){
			t_node.p_setAlpha(m__targetAlpha,true);
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}
