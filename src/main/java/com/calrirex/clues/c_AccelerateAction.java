package com.calrirex.clues;

/**
 * Moves its node by the node's m_speed (pixels a second) and changes that speed by the
 * acceleration (pixels a second per second), both clamped to their bounds. Done once the speed
 * of every accelerated axis has reached the bound it is heading for.
 */
class c_AccelerateAction extends c_Action{
	float m__accelX=0.0f;
	float m__accelY=0.0f;
	/**
	 * Bounds of ±2,000,000 act as no limit.
	 */
	float m__minSpeedX=-2000000.0f;
	float m__minSpeedY=-2000000.0f;
	float m__maxSpeedX=2000000.0f;
	float m__maxSpeedY=2000000.0f;
	float m__minX=-2000000.0f;
	float m__minY=-2000000.0f;
	float m__maxX=2000000.0f;
	float m__maxY=2000000.0f;
	c_IActionCallback m__callbackReceiver=null;
	public final c_AccelerateAction m_AccelerateAction_new(float t_ax,float t_ay,c_IActionCallback t_callbackReceiver){
		super.m_Action_new();
		p_init4(t_ax,t_ay);
		m__callbackReceiver=t_callbackReceiver;
		return this;
	}
	public final void p_init4(float t_ax,float t_ay){
		m__accelX=t_ax;
		m__accelY=t_ay;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__minSpeedX=t_minX;
		m__minSpeedY=t_minY;
		m__maxSpeedX=t_maxX;
		m__maxSpeedY=t_maxY;
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__minX=t_minX;
		m__minY=t_minY;
		m__maxX=t_maxX;
		m__maxY=t_maxY;
	}
	public final void p_doStep(c_Node2d t_node,int t_elapsedTime){
		// Elapsed time arrives in milliseconds.
		float t_s=(float)(t_elapsedTime)/1000.0f;
		c_Point t_speed=t_node.m_speed;
		// Position moves with the old speed before the speed changes: 100 px/s over 500 ms moves
		// 50 px.
		t_node.p_setPosition(bb_math.g_Clamp2(t_node.p_x()+t_speed.m_x*t_s,m__minX,m__maxX),bb_math.g_Clamp2(t_node.p_y()+t_speed.m_y*t_s,m__minY,m__maxY));
		t_speed.m_x=bb_math.g_Clamp2(t_speed.m_x+m__accelX*t_s,m__minSpeedX,m__maxSpeedX);
		t_speed.m_y=bb_math.g_Clamp2(t_speed.m_y+m__accelY*t_s,m__minSpeedY,m__maxSpeedY);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_elapsedTime){
		c_Point t_speed=t_node.m_speed;
		// An axis with zero acceleration counts as done; with both zero the action ends at its
		// first check.
		boolean t_done=m__accelX<0.0f && t_speed.m_x<=m__minSpeedX || m__accelX>0.0f && t_speed.m_x>=m__maxSpeedX || m__accelX==0.0f;
		t_done=t_done && (m__accelY<0.0f && t_speed.m_y<=m__minSpeedY || m__accelY>0.0f && t_speed.m_y>=m__maxSpeedY || m__accelY==0.0f);
		// The callback fires on every check that finds the action done, before the node drops it.
		if(t_done && m__callbackReceiver!=null){
			m__callbackReceiver.p_onActionComplete(this,t_node);
		}
		return t_done;
	}
}
