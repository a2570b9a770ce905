// Stand-in for Monkey's Android audio device (gxtkAudio): loads samples by name, plays no sound,
// and records each play in `played` (the sample's path) for tests to read.
package com.calrirex.clues;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

class gxtkAudio
{
	static final List<String> played=new ArrayList<String>();
	gxtkSample LoadSample(String path){
		try{
			InputStream in=BBGame.Game().OpenInputStream(path);
			if(in==null) return null;
			in.close();
			return new gxtkSample(path);
		}catch(IOException e){
			return null;
		}
	}
	void PlaySample(gxtkSample sample,int channel,int flags){
		played.add(sample.path);
	}
	int MusicState(){ return 0; }
	void PauseMusic(){}
	void ResumeMusic(){}
	void StopMusic(){}
}
