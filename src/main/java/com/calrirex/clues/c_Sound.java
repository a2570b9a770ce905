/*
 * Holds one loaded audio sample so it can be handed to bb_audio playback.
 */
package com.calrirex.clues;

class c_Sound
{
	gxtkSample m_sample=null;
	public final c_Sound m_Sound_new(gxtkSample t_sample){
		m_sample=t_sample;
		return this;
	}
	public final c_Sound m_Sound_new2(){
		return this;
	}
}
