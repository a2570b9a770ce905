/*
 * Sound front end over one gxtkAudio device, created on first use. A failed load returns null
 * instead of a c_Sound, and playing a null sound, or one without a sample, does nothing.
 */
package com.calrirex.clues;

class bb_audio
{
	static gxtkAudio g_device;
	static gxtkAudio g_Device(){
		// The device is created lazily on the first audio call.
		if(g_device==null){
			g_device=new gxtkAudio();
		}
		return g_device;
	}
	public static c_Sound g_LoadSound(String t_path){
		gxtkSample t_sample=g_Device().LoadSample(t_path);
		if(t_sample==null){
			return null;
		}
		return new c_Sound().m_Sound_new(t_sample);
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound!=null && t_sound.m_sample!=null){
			g_Device().PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
		return 0;
	}
	public static int g_MusicState(){
		return g_Device().MusicState();
	}
	public static int g_PauseMusic(){
		g_Device().PauseMusic();
		return 0;
	}
	public static int g_ResumeMusic(){
		g_Device().ResumeMusic();
		return 0;
	}
	public static int g_StopMusic(){
		g_Device().StopMusic();
		return 0;
	}
}
