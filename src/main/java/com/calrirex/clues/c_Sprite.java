/*
 * Node that draws an image scaled to the node's size, with optional tint, mirroring and its own
 * alpha, then draws its children in a frame whose origin is the sprite's top-left corner. Size and
 * image scale stay linked through p_setSize, and the tint and mirror flags are read on every draw.
 */
package com.calrirex.clues;

class c_Sprite extends c_Node2d
{
	c_Image m__image=null;
	float m__imgScaleX=1.0f;
	float m__imgScaleY=1.0f;
	int m__firstFrame=0;
	float m__frameDelay=0.0f;
	boolean m__isLooping=true;
	boolean m__mustRestoreOriginal=false;
	boolean m__hasCustomColor=false;
	int[] m__color=new int[3];
	boolean m_mirrorX=false;
	boolean m_mirrorY=false;
	public final void p_setSize(float t_x,float t_y,boolean t_useX,boolean t_useY){
		super.p_setSize(t_x,t_y,t_useX,t_useY);
		if(m__image!=null){
			m__imgScaleX=t_x/m__image.p_Width();
			m__imgScaleY=t_y/m__image.p_Height();
		}
	}
	public final void p_setImage(c_Image t_image,boolean t_useX,boolean t_useY){
		m__image=t_image;
		// The sprite takes the image's own pixel size, which resets any earlier resize.
		p_setSize(t_image.p_Width(),t_image.p_Height(),t_useX,t_useY);
	}
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public final void p_setFPS(float t_fps){
		// Frame delay in milliseconds: 20 fps gives 50.
		m__frameDelay=1000.0f/t_fps;
	}
	public final c_Sprite m_Sprite_new2(c_Image t_image,float t_fps,int t_firstFrame,boolean t_isLooping,boolean t_mustRestoreOriginal){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		m__firstFrame=t_firstFrame;
		p_setFPS(t_fps);
		m__isLooping=t_isLooping;
		m__mustRestoreOriginal=t_mustRestoreOriginal;
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor(int t_red,int t_green,int t_blue){
		m__hasCustomColor=true;
		m__color[0]=t_red;
		m__color[1]=t_green;
		m__color[2]=t_blue;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_setColor2(int[] t_colors){
		p_setColor(t_colors[0],t_colors[1],t_colors[2]);
	}
	public final void p_draw(){
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_oldAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Rotate(p_angle());
		// Flips about the image centre: the anchor-to-centre offset, e.g. 50 for a 100-wide sprite
		// anchored at 0, is applied before the flip and undone after; m_mirrorX negates y and
		// m_mirrorY negates x.
		if(m_mirrorX || m_mirrorY){
			bb_graphics.g_PushMatrix();
			float t_dx=p_width()*(0.5f-p_anchorX());
			float t_dy=p_height()*(0.5f-p_anchorY());
			bb_graphics.g_Translate(t_dx,t_dy);
			if(m_mirrorX){
				bb_graphics.g_Transform(1.0f,0.0f,0.0f,-1.0f,0.0f,0.0f);
			}
			if(m_mirrorY){
				bb_graphics.g_Transform(-1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
			}
			bb_graphics.g_Translate(-t_dx,-t_dy);
		}
		// Setting the handle to the anchor in image pixels puts the anchor point at the translated
		// origin; a visible sprite must have m__image set.
		m__image.p_SetHandle(m__image.p_Width()*p_anchorX(),m__image.p_Height()*p_anchorY());
		if(m__hasCustomColor){
			bb_graphics.g_SetColor((float)m__color[0],(float)m__color[1],(float)m__color[2]);
		}
		bb_graphics.g_DrawImage2(m__image,0.0f,0.0f,0.0f,m__imgScaleX,m__imgScaleY,m__frameIndex);
		if(m__hasCustomColor){
			// Resets the tint to white so later draws are not colored.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		if(m_mirrorX || m_mirrorY){
			bb_graphics.g_PopMatrix();
		}
		// Children get the sprite's top-left as their origin, inside its rotation and alpha.
		bb_graphics.g_Translate(-((p_width()*p_anchorX())),-((p_height()*p_anchorY())));
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_SetAlpha(t_oldAlpha);
		bb_graphics.g_PopMatrix();
	}
	public final void p_clearColor(){
		m__hasCustomColor=false;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	int m__frameIndex=0;
}
