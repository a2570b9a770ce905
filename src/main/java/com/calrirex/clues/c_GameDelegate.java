/*
 * The input device is made before the app's p_OnCreate, each update runs between window validation
 * and p_EndUpdate, and each render sits between the begin and end render calls.
 */
package com.calrirex.clues;

// Turns BBGame's events into c_App calls and input.
class c_GameDelegate{
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	public final void p_StartGame(){
		bb_input.g_device=new c_InputDevice().m_InputDevice_new();
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g__app.p_OnCreate();
	}
	public final void p_SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	public final void p_ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	public final void p_UpdateGame(){
		bb_app.g_ValidateDeviceWindow(true);
		bb_app.g__app.p_OnUpdate();
		// Clears the key and touch hit counts after the app has read them, so a hit is seen in one
		// update only.
		bb_input.g_device.p_EndUpdate();
	}
	public final void p_RenderGame(){
		bb_graphics.g_BeginRender();
		bb_app.g__app.p_OnRender();
		bb_graphics.g_EndRender();
	}
	public final void p_BackPressed(){
		bb_app.g__app.p_OnBack();
	}
	public final void p_KeyEvent(int t_key){
		// Counts hits of this key code until the next p_EndUpdate; the code must be below 512.
		bb_input.g_device.m__keyHit[t_key]+=1;
	}
	public final void p_TouchEvent(int t_event,int t_index,float t_x,float t_y){
		bb_input.g_device.p_TouchEvent(t_event,t_index,t_x,t_y);
	}
}
