/*
 * Adds up dt and, once the sum reaches the delay, notifies the callback receiver and queues
 * m_nextAction on m_nextNode when one is set. A repeating timer then resets to zero and keeps
 * running; a one-shot timer reports itself done.
 */
package com.calrirex.clues;

class c_TimerAction extends c_Action{
	int m__delay=0;
	c_IActionCallback m_callbackReceiver=null;
	int m_timerId=0;
	boolean m_repeated=false;
	int m_elapsedTime=0;
	c_Action m_nextAction=null;
	c_Node2d m_nextNode=null;
	
	public c_TimerAction m_TimerAction_new(int delay,int timerId,c_IActionCallback callbackReceiver,boolean repeated){
		super.m_Action_new();
		m__delay=delay;
		m_callbackReceiver=callbackReceiver;
		m_timerId=timerId;
		m_repeated=repeated;
		return this;
	}
	
	public c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	
	public void p_reset(){
		m_elapsedTime=0;
	}
	
	/**
	 * Example: delay 200 with dt 16 fires after 13 steps at 208; the 8 extra units are dropped on
	 * reset.
	 */
	public boolean p_isDone(c_Node2d target,int dt){
		if(m_elapsedTime>=m__delay){
			if(m_callbackReceiver!=null){
				m_callbackReceiver.p_onActionComplete(this,target);
			}
			if(m_nextAction!=null){
				m_nextNode.p_addAction(m_nextAction);
			}
			if(!m_repeated){
				return true;
			}
			p_reset();
		}
		return false;
	}
	
	public void p_doStep(c_Node2d target,int dt){
		m_elapsedTime+=dt;
	}
}
