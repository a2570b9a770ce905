/*
 * Animates a node's size from its size when the action is created to a multiple of it over a fixed
 * time. p_doStep accumulates elapsed milliseconds and asks bb_tweening.g_Tweening for a scale that
 * starts at 1.0 and changes by (target − 1). Once the accumulated time reaches the duration,
 * p_isDone snaps the size to the exact target and notifies the optional receiver. The uniform
 * constructor locks the aspect ratio, so Y copies X.
 */
package com.calrirex.clues;

class c_ScaleAction extends c_Action
{
	float m__startWidth;
	float m__startHeight;
	float m__finalScaleX;
	float m__finalScaleY;
	int m__timeMs;
	c_IActionCallback m__callbackReceiver;
	int m__tween;
	int m__elapsedTime;
	boolean m__isLockedAspectRatio;
	public c_ScaleAction()
	{
		m__startWidth = 0.0f;
		m__startHeight = 0.0f;
		m__finalScaleX = 0.0f;
		m__finalScaleY = 0.0f;
		m__timeMs = 0;
		m__callbackReceiver = null;
		m__tween = 0;
		m__elapsedTime = 0;
		m__isLockedAspectRatio = false;
	}
	public final void p_init2(c_Node2d t_sprite,float t_targetScaleX,float t_targetScaleY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tweeningMode)
	{
		// Start size is captured here, so all scales are relative to the node's size at creation,
		// not at its first step.
		this.m__startWidth=t_sprite.p_width();
		this.m__startHeight=t_sprite.p_height();
		this.m__finalScaleX=t_targetScaleX;
		this.m__finalScaleY=t_targetScaleY;
		this.m__timeMs=t_timeMs;
		this.m__callbackReceiver=t_callbackReceiver;
		this.m__tween=t_tweeningMode;
		this.m__elapsedTime=0;
		this.m__isLockedAspectRatio=false;
	}
	public final void p_init3(c_Node2d t_sprite,float t_targetScale,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tweeningMode)
	{
		p_init2(t_sprite,t_targetScale,t_targetScale,t_timeMs,t_callbackReceiver,t_tweeningMode);
		// Set after p_init2 because p_init2 resets the lock to false.
		this.m__isLockedAspectRatio=true;
	}
	public final c_ScaleAction m_ScaleAction_new(c_Node2d t_sprite,float t_targetScale,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tweeningMode)
	{
		super.m_Action_new();
		p_init3(t_sprite,t_targetScale,t_timeMs,t_callbackReceiver,t_tweeningMode);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new2(c_Node2d t_sprite,float t_targetScaleX,float t_targetScaleY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tweeningMode)
	{
		super.m_Action_new();
		p_init2(t_sprite,t_targetScaleX,t_targetScaleY,t_timeMs,t_callbackReceiver,t_tweeningMode);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new3()
	{
		super.m_Action_new();
		return this;
	}
	public final void p_setScale(c_Node2d t_Sprite,float t_scaleX,float t_scaleY)
	{
		// Size is always start × scale, so each step sets an absolute size instead of compounding.
		t_Sprite.p_setSize(m__startWidth*t_scaleX,m__startHeight*t_scaleY,true,true);
	}
	public boolean p_isDone(c_Node2d t_sprite,int t_elapsedTime)
	{
		// Uses the time summed by p_doStep; e.g. with a 250 ms duration and 16 ms steps, the 16th
		// step reaches 256, so the size snaps to start × final scale.
		if(this.m__elapsedTime>=m__timeMs){
			p_setScale(t_sprite,this.m__finalScaleX,this.m__finalScaleY);
			if(this.m__callbackReceiver!=null){
				this.m__callbackReceiver.p_onActionComplete(this,t_sprite);
			}
			return true;
		}
		return false;
	}
	public void p_doStep(c_Node2d t_sprite,int t_elapsedTime)
	{
		m__elapsedTime+=t_elapsedTime;
		float t_resultX=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleX-1.0f,m__timeMs);
		// Clamping to 0.001 keeps the size positive when the tween yields zero or less.
		if(t_resultX<=0.0f){
			t_resultX=0.001f;
		}
		float t_resultY=1.0f;
		if(!m__isLockedAspectRatio){
			t_resultY=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleY-1.0f,m__timeMs);
			if(t_resultY<=0.0f){
				t_resultY=0.001f;
			}
		}else{
			t_resultY=t_resultX;
		}
		p_setScale(t_sprite,t_resultX,t_resultY);
	}
}
