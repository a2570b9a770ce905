package com.calrirex.clues;

/**
 * Each update the node calls p_doStep, then p_isDone; a done action is dropped.
 */
abstract class c_Action{
	/**
	 * Not read or set within this class.
	 */
	boolean m_isDead=false;
	public final c_Action m_Action_new(){
		return this;
	}
	public abstract void p_doStep(c_Node2d t_node,int t_elapsedTime);
	public abstract boolean p_isDone(c_Node2d t_node,int t_elapsedTime);
}
