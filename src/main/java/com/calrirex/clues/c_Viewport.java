/*
 * A scene-sized node anchored top-left whose position is clamped to the scene's viewport limits;
 * setPosition reads p_scene(), so the node must be attached to a scene first.
 */
package com.calrirex.clues;

class c_Viewport extends c_Node2d{
	
	public c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0,0);
		return this;
	}
	
	public void p_setPosition(float x,float y){
		super.p_setPosition(bb_math.g_Clamp2(x,p_scene().m_minViewportX,p_scene().m_maxViewportX),bb_math.g_Clamp2(y,p_scene().m_minViewportY,p_scene().m_maxViewportY));
	}
	
	public void p_setScene(c_Scene s){
		super.p_setScene(s);
		p_setSize(s.p_width(),s.p_height(),true,true);
	}
}
