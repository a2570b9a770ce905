/*
 * Runs the app lifecycle: it registers itself as the director's activity, builds the sound manager
 * from saved preferences, and forwards pause, resume, resize and back events to the active scene.
 * Each update passes input to the scene even while paused, but advances the scene only when not
 * paused, using elapsed time scaled by m__accelerator. Rendering draws whenever the director is
 * invalidated and keeps drawing for up to 300 more frames, then stops until the next invalidation.
 */
package com.calrirex.clues;

class c_MainActivity extends c_App{
	boolean m__isPaused;
	int m__lastUpdateTime;
	boolean m__isBackPressed;
	float m__accelerator;
	int m__drawCount;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		this.m__isPaused=false;
		this.m__lastUpdateTime=0;
		this.m__isBackPressed=false;
		this.m__accelerator=1.0F;
		this.m__drawCount=0;
		bb_director.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true));
		// The scroll threshold is 1% of the longer screen side; for 1920x1080 it is 19.2.
		bb_director.g_scrollThreshold=bb_math.g_Max(bb_app.g_DeviceHeight(),bb_app.g_DeviceWidth())*.01F;
		return 0;
	}
	public final void p_pause(boolean t_music){
		if(!m__isPaused){
			if(bb_director.g_activeScene!=null){
				// The scene may refuse to pause by returning false. Nothing else changes then, so
				// a later call tries again.
				m__isPaused=bb_director.g_activeScene.p_onPause();
			}else{
				m__isPaused=true;
			}
			if(m__isPaused){
				if(bb_director.g_soundManager!=null && t_music){
					bb_director.g_soundManager.p_syncMusicState();
					bb_director.g_soundManager.p_pauseMusic();
				}
				bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
			}
		}
	}
	public final int p_OnSuspend(){
		p_pause(true);
		return 0;
	}
	public final void p_resume(boolean t_music){
		if(m__isPaused){
			if(bb_director.g_activeScene!=null){
				m__isPaused=!bb_director.g_activeScene.p_onResume();
			}else{
				m__isPaused=false;
			}
			if(!m__isPaused){
				if(bb_director.g_soundManager!=null && t_music){
					bb_director.g_soundManager.p_resumeMusic();
				}
				bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
			}
			// Set even when the scene refuses to resume, so the screen is redrawn either way.
			bb_director.g_invalidated=true;
		}
	}
	public final int p_OnResume(){
		// Resets the clock so the first delta after resuming leaves out the suspended time.
		m__lastUpdateTime=bb_app.g_Millisecs();
		p_resume(true);
		bb_director.g_invalidated=true;
		return 0;
	}
	public final int p_OnResize(){
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onLayoutChanged();
		}
		if(bb_director.g_sceneStack!=null){
			for(int t_i=0;t_i<bb_director.g_sceneStack.p_Size();t_i=t_i+1){
				bb_director.g_sceneStack.p_Get2(t_i).p_onLayoutChanged();
			}
		}
		return 0;
	}
	public final void p_exitApp(){
		bb_director.g_soundManager.p_stopMusic();
		bb_app.g_EndApp();
	}
	public final int p_OnClose(){
		p_exitApp();
		return 0;
	}
	public final int p_OnBack(){
		if(bb_director.g_activeScene!=null){
			m__isBackPressed=true;
		}else{
			p_exitApp();
		}
		return 0;
	}
	public final int p_OnUpdate(){
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_currentTime=bb_app.g_Millisecs();
		// The elapsed milliseconds are scaled and cut to an int. For example, 16ms with an
		// accelerator of 1.0 gives 16.
		int t_deltaTime=(int)((float)(t_currentTime-m__lastUpdateTime)*m__accelerator);
		m__lastUpdateTime=t_currentTime;
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		// Cleared after each input pass, whether or not it was used, so a back press lasts at most
		// one frame.
		m__isBackPressed=false;
		if(m__isPaused){
			return 0;
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_update(t_deltaTime);
		}
		return 0;
	}
	public final int p_OnRender(){
		if(bb_director.g_activeScene!=null){
			boolean t_draw=bb_director.g_invalidated || m__drawCount<300;
			if(bb_director.g_invalidated){
				m__drawCount=0;
			}else{
				if(m__drawCount<300){
					m__drawCount+=1;
				}
			}
			if(t_draw){
				bb_director.g_activeScene.p_draw();
				bb_director.g_invalidated=false;
			}
		}
		return 0;
	}
	/**
	 * With peek set to true the flag is read but kept; otherwise reading clears it.
	 */
	public final boolean p_isBackPressed(boolean t_peek){
		boolean t_r=m__isBackPressed;
		if(!t_peek){
			m__isBackPressed=false;
		}
		return t_r;
	}
	public final void p_setBackPressed(boolean t_b){
		m__isBackPressed=t_b;
	}
}
