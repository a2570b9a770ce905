/*
 * Static globals that link the app to the game object. Most calls forward to g__game. The update
 * rate is kept both here and in the game, where it sets the frame delay. Device size is cached and
 * changes only when g_ValidateDeviceWindow reads the view again, so DeviceWidth and DeviceHeight
 * return the last validated size.
 */
package com.calrirex.clues;

class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	public static int g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		// The game turns this rate into the delay between frames; 0 means its 60 Hz default.
		g__game.SetUpdateRate(t_hertz);
		return 0;
	}
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	// Takes the view's size; a change after the start reaches OnResize.
	public static int g_ValidateDeviceWindow(boolean t_notifyApp){
		int t_w=g__game.GetDeviceWidth();
		int t_h=g__game.GetDeviceHeight();
		// An unchanged size returns early, so OnResize fires only on a real change.
		if(t_w==g__devWidth && t_h==g__devHeight){
			return 0;
		}
		g__devWidth=t_w;
		g__devHeight=t_h;
		if(t_notifyApp){
			g__app.p_OnResize();
		}
		return 0;
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	public static int g_EndApp(){
		g__game.EndApp();
		return 0;
	}
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static int g_SaveState(String t_state){
		g__game.SaveState(t_state);
		return 0;
	}
	public static String g_LoadString(String t_path){
		return g__game.LoadString(t_path);
	}
}
