/*
 * Input queries read straight from g_device's arrays; indices are not range-checked, and game pads
 * always report 0.
 */
package com.calrirex.clues;

class bb_input{
	static c_InputDevice g_device;
	public static int g_KeyHit(int t_key){
		return g_device.m__keyHit[t_key];
	}
	public static int g_TouchHit(int t_index){
		return g_device.m__touchHit[t_index];
	}
	public static int g_TouchDown(int t_index){
		// The boolean down state becomes 1 or 0.
		return g_device.m__touchDown[t_index] ? 1 : 0;
	}
	public static float g_TouchX(int t_index){
		return g_device.m__touchX[t_index];
	}
	public static float g_TouchY(int t_index){
		return g_device.m__touchY[t_index];
	}
	// No game pads here.
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
}
