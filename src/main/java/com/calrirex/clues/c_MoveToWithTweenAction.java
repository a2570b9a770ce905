/*
 * Moves a node from where it stands at creation to a target point over a fixed time, following a
 * tween curve. Start and distance are stored once; each p_doStep adds the frame time and asks
 * g_Tweening for each axis. p_isDone snaps the node to the exact target once the time is used up
 * and notifies the optional callback.
 */
package com.calrirex.clues;

class c_MoveToWithTweenAction extends c_Action{
	float m__startX;
	float m__startY;
	float m__dX;
	float m__dY;
	int m__timeMs;
	c_IActionCallback m__callbackReceiver;
	int m__tween;
	int m__elapsedTime;
	public final void p_init2(c_Node2d t_node,float t_targetPosX,float t_targetPosY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		// The start is captured here, so the node is moved from its position at creation time.
		m__startX=t_node.p_x();
		m__startY=t_node.p_y();
		m__dX=t_targetPosX-m__startX;
		m__dY=t_targetPosY-m__startY;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_callbackReceiver;
		m__tween=t_tween;
		m__elapsedTime=0;
	}
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(c_Node2d t_node,float t_targetPosX,float t_targetPosY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		p_init2(t_node,t_targetPosX,t_targetPosY,t_timeMs,t_callbackReceiver,t_tween);
		return this;
	}
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new2(){
		super.m_Action_new();
		return this;
	}
	@Override
	public final boolean p_isDone(c_Node2d t_node,int t_deltaTimeMs){
		if(m__elapsedTime>=m__timeMs){
			// Snaps to the exact target, because the last step can overshoot or fall short; e.g. a
			// 300 ms move at 16 ms frames stops at 304 ms.
			t_node.p_setPosition(m__startX+m__dX,m__startY+m__dY);
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
	@Override
	public final void p_doStep(c_Node2d t_node,int t_deltaTimeMs){
		m__elapsedTime+=t_deltaTimeMs;
		float t_x=bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startX,m__dX,m__timeMs);
		float t_y=bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startY,m__dY,m__timeMs);
		t_node.p_setPosition(t_x,t_y);
	}
}
