package com.calrirex.clues;

class bb_director{
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static c_Scene g_activeScene;
	static c_MainActivity g_activity;
	// Set by any visible change; c_MainActivity draws while it is set.
	static boolean g_invalidated;
	static c_ArrayList g_sceneStack;
	static float g_scrollThreshold;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager;
	/**
	 * Makes the scene the active one and runs its p_init. With t_destroyCurrent the scene it
	 * replaces gets p_onDestroy; with t_clearStack every stacked scene does and the stack is emptied.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_destroyCurrent,boolean t_clearStack){
		if(t_destroyCurrent && g_activeScene!=null){
			g_activeScene.p_onDestroy();
		}
		if(t_clearStack){
			for(int t_i=0;t_i<g_sceneStack.p_Size();t_i=t_i+1){
				g_sceneStack.p_Get2(t_i).p_onDestroy();
			}
			// A fresh list rather than a cleared one, so holders of the old list keep its
			// contents.
			g_sceneStack=new c_ArrayList().m_ArrayList_new();
		}
		g_activeScene=t_scene;
		// Forces a redraw for the new scene.
		g_invalidated=true;
		// Runs last, so p_init sees its own scene as active and may replace it again.
		t_scene.p_init();
	}
}
