// Stand-in for Monkey's Android image surface (gxtkSurface): only the pixel size, no pixels.
package com.calrirex.clues;

class gxtkSurface
{
	final int width,height;
	gxtkSurface(int width,int height){
		this.width=width;
		this.height=height;
	}
	int Width(){ return width; }
	int Height(){ return height; }
}
