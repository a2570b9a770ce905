/*
 * Pairs a loaded sound with the channel it plays on when p_playSound is given channel -1.
 */
package com.calrirex.clues;

class c_SoundConfig
{
	c_Sound m_sound=null;
	int m_channel=0;
	public final c_SoundConfig m_SoundConfig_new(c_Sound t_sound,int t_channel){
		m_sound=t_sound;
		m_channel=t_channel;
		return this;
	}
	public final c_SoundConfig m_SoundConfig_new2(){
		return this;
	}
}
