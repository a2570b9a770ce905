/*
 * Root node of a screen, sized to the device and anchored at its top-left, that owns a viewport
 * child whose position offsets everything it draws. Input goes only to the last receiver on
 * m__inputReceiverStack.
 */
package com.calrirex.clues;

class c_Scene extends c_Node2d implements c_IUserInputReceiver
{
	public void p_init(){
	}
	public final boolean p_onResume(){
		return true;
	}
	public final boolean p_onPause(){
		return true;
	}
	public final void p_onDestroy(){
	}
	public final void p_onLayoutChanged(){
	}
	c_ArrayList2 m__inputReceiverStack = new c_ArrayList2().m_ArrayList_new();
	public boolean p_receiveInput(){
		// Only the top entry is asked, and a non-empty stack reports the input as handled even
		// when that entry is null.
		if(m__inputReceiverStack.p_Size()>0){
			c_IUserInputReceiver t_activeReceiver=m__inputReceiverStack.p_GetLast();
			if(t_activeReceiver!=null){
				t_activeReceiver.p_receiveInput();
			}
			return true;
		}
		return false;
	}
	c_Viewport m_viewport=null;
	float m_minViewportX=-999999.0f;
	float m_maxViewportX=999999.0f;
	float m_minViewportY=-999999.0f;
	float m_maxViewportY=999999.0f;
	public final void p_draw(){
		// A viewport at (100, 0) shifts all children 100 to the left; the inverse translate after
		// drawing puts the transform back for whatever draws next.
		bb_graphics.g_Translate(-((m_viewport.p_x())),-((m_viewport.p_y())));
		super.p_draw();
		bb_graphics.g_Translate(((m_viewport.p_x())),((m_viewport.p_y())));
	}
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),false,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setScene(this);
		m_viewport=new c_Viewport().m_Viewport_new();
		p_addChild2(m_viewport,999999);
		m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
}
