/*
 * Per-frame input state that the platform writes into: key hits by code and, for up to 32 touches,
 * the position, whether it is down and its hits this frame; p_EndUpdate zeroes the hit counts.
 */
package com.calrirex.clues;

import java.util.Arrays;

class c_InputDevice{
	int[] m__keyHit=new int[512];
	int[] m__touchHit=new int[32];
	boolean[] m__touchDown=new boolean[32];
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	// t_event: 1 down, 2 up, 0 move.
	public final void p_TouchEvent(int t_event,int t_index,float t_x,float t_y){
		// Touch indexes of 32 and over are dropped.
		if(t_index>=32){
			return;
		}
		// The position updates on every event, moves included.
		m__touchX[t_index]=t_x;
		m__touchY[t_index]=t_y;
		if(t_event==1){
			m__touchDown[t_index]=true;
			m__touchHit[t_index]+=1;
		}else if(t_event==2){
			m__touchDown[t_index]=false;
		}
	}
	public final void p_EndUpdate(){
		Arrays.fill(m__keyHit,0);
		Arrays.fill(m__touchHit,0);
	}
}
