/*
 * Keeps the sound and music switches, saving each change to shared preferences at once, and
 * mirrors the bb_audio music state as 0, 1 or 2. Sounds are loaded into a pool by id and played on
 * a chosen, default or rotating channel.
 */
package com.calrirex.clues;

class c_SoundManager
{
	boolean m__soundEnabled=true;
	public final void p_soundEnabled(boolean t_enabled){
		// Returning on an unchanged value skips a needless save.
		if(m__soundEnabled==t_enabled){
			return;
		}
		m__soundEnabled=t_enabled;
		bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",t_enabled);
		bb_director.g_sharedPreferences.p_commit();
	}
	public final boolean p_soundEnabled2(){
		return m__soundEnabled;
	}
	boolean m__musicEnabled=true;
	int m__musicState=0;
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		m__musicState=0;
	}
	public final void p_musicEnabled(boolean t_enabled){
		if(m__musicEnabled==t_enabled){
			return;
		}
		m__musicEnabled=t_enabled;
		bb_director.g_sharedPreferences.p_AddPrim("music_enabled",t_enabled);
		bb_director.g_sharedPreferences.p_commit();
		if(!t_enabled){
			p_stopMusic();
		}
	}
	public final boolean p_musicEnabled2(){
		return m__musicEnabled;
	}
	public final void p_syncMusicState(){
		int t_state=bb_audio.g_MusicState();
		// Any state other than 0, 1 or 2 leaves m__musicState as it was.
		if(t_state==0){
			m__musicState=0;
		}else{
			if(t_state==1){
				m__musicState=1;
			}else{
				if(t_state==2){
					m__musicState=2;
				}
			}
		}
	}
	public final void p_pauseMusic(){
		// Only state 1 pauses, moving to 2; p_resumeMusic reverses only from 2, and only while
		// music is enabled.
		if(m__musicState==1){
			bb_audio.g_PauseMusic();
			m__musicState=2;
		}
	}
	public final void p_resumeMusic(){
		if(!p_musicEnabled2()){
			return;
		}
		if(m__musicState==2){
			bb_audio.g_ResumeMusic();
			m__musicState=1;
		}
	}
	c_SoundPool m__soundPool=new c_SoundPool().m_SoundPool_new();
	public final void p_loadSound(int t_soundId,String t_sample,int t_channel){
		m__soundPool.p_put(t_soundId,t_sample,t_channel);
	}
	int m__lastUsedChannel=0;
	public final void p_playSound(int t_soundId,int t_channel){
		if(!p_soundEnabled2()){
			return;
		}
		c_SoundConfig t_sndConfig=m__soundPool.p_Get2(t_soundId);
		// An id that was never loaded is ignored.
		if(t_sndConfig!=null){
			// -1 selects the sound's default channel; -2 takes the channel after the last one
			// used, passed through g_wrapNumber with bounds 0 and 31.
			if(t_channel==-1){
				t_channel=t_sndConfig.m_channel;
			}
			if(t_channel==-2){
				t_channel=bb_utilities.g_wrapNumber(m__lastUsedChannel+1,0,31);
			}
			bb_audio.g_PlaySound(t_sndConfig.m_sound,t_channel,0);
			m__lastUsedChannel=t_channel;
		}
	}
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
}
