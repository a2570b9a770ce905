/*
 * Rectangle sprite drawn from a stretched white tile, optionally tinted, with up to four corner
 * images inset from its edges.
 */
package com.calrirex.clues;

class c_SimpleRectangle extends c_Sprite
{
	public final c_SimpleRectangle m_SimpleRectangle_new(float t_width,float t_height,int[] t_color,int[] t_cornerFlags,int[] t_cornerColor){
		super.m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		p_setSize(t_width,t_height,true,true);
		// The tint applies only when exactly three RGB entries are given, so an empty array keeps
		// the tile white.
		if(bb_std_lang.length(t_color)==3){
			p_setColor2(t_color);
		}
		float[][] t_cornerAlign=new float[][]{new float[]{0.0f,0.0f},new float[]{1.0f,0.0f},new float[]{1.0f,1.0f},new float[]{0.0f,1.0f}};
		// A 40-high rectangle on a 1000-high device gives min(2, 5) = 2, so corners sit 2 in from
		// each edge and are scaled to 10 high below.
		m_margin=bb_math.g_Min2(p_height()*0.05f,(float)bb_app.g_DeviceHeight()*0.005f);
		float[] t_cornerX=new float[]{m_margin,p_width()-m_margin,p_width()-m_margin,m_margin};
		float[] t_cornerY=new float[]{m_margin,m_margin,p_height()-m_margin,p_height()-m_margin};
		boolean[] t_mirrorX=new boolean[]{true,true,false,false};
		boolean[] t_mirrorY=new boolean[]{false,true,true,false};
		for(int t_i=0;t_i<4;t_i=t_i+1){
			// t_cornerFlags needs at least four entries, in the same order as t_cornerX and
			// t_cornerY; each anchor makes its corner image extend inward from its inset point.
			if(t_cornerFlags[t_i]!=0){
				c_Sprite t_corner=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("corner.png",1)));
				if(bb_std_lang.length(t_cornerColor)==3){
					t_corner.p_setColor2(t_cornerColor);
				}
				t_corner.p_setAnchorPoint(t_cornerAlign[t_i][0],t_cornerAlign[t_i][1]);
				t_corner.m_mirrorX=t_mirrorX[t_i];
				t_corner.m_mirrorY=t_mirrorY[t_i];
				t_corner.p_resizeBy2(m_margin*5.0f/t_corner.p_height(),true,true);
				t_corner.p_setPosition(t_cornerX[t_i],t_cornerY[t_i]);
				p_addChild(t_corner);
			}
		}
		return this;
	}
	public final c_SimpleRectangle m_SimpleRectangle_new2(){
		super.m_Sprite_new3();
		return this;
	}
	float m_margin=0.0f;
}
