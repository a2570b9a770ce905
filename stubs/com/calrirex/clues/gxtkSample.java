// Stand-in for Monkey's Android sound sample (gxtkSample): only the path it was loaded from.
package com.calrirex.clues;

class gxtkSample
{
	final String path;
	gxtkSample(String path){
		this.path=path;
	}
}
