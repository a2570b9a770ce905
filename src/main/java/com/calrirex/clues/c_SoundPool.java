/*
 * Int-keyed map of sound configs; p_put loads the sample file at once and stores it with its
 * default channel.
 */
package com.calrirex.clues;

class c_SoundPool extends c_IntMap2
{
	public final c_SoundPool m_SoundPool_new(){
		super.m_IntMap_new();
		return this;
	}
	public final void p_put(int t_soundId,String t_sample,int t_default_channel){
		p_Set3(t_soundId,new c_SoundConfig().m_SoundConfig_new(bb_audio.g_LoadSound(t_sample),t_default_channel));
	}
}
