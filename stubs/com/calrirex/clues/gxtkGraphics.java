// Stand-in for Monkey's Android renderer (gxtkGraphics): it reads each image's pixel size from
// its PNG header and draws nothing.
package com.calrirex.clues;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

class gxtkGraphics
{
	gxtkSurface LoadSurface(String path){
		try{
			InputStream in=BBGame.Game().OpenInputStream(path);
			if(in==null) return null;
			DataInputStream d=new DataInputStream(in);
			// Skips the PNG signature and IHDR tag, then reads the size; it decodes no pixels.
			d.skipBytes(16);
			int w=d.readInt(),h=d.readInt();
			d.close();
			return new gxtkSurface(w,h);
		}catch(IOException e){
			return null;
		}
	}
	void BeginRender(){}
	void EndRender(){}
	void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){}
	void SetColor(float r,float g,float b){}
	void SetAlpha(float a){}
	void DrawSurface2(gxtkSurface surface,float x,float y,int srcx,int srcy,int srcw,int srch){}
}
