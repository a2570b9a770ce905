/*
 * Button node built from a colored rectangle with a text label centered on it and scaled to fit
 * inside.
 */
package com.calrirex.clues;

class c_SimpleButton extends c_Node2d
{
	int m_id=0;
	public final c_SimpleButton m_SimpleButton_new(float t_width,float t_height,String t_text,c_BitmapFont t_font,int[] t_textColor,int[] t_color,int[] t_cornerFlags,int[] t_cornerColor,float t_fontheightratio){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		c_Sprite t_bg=new c_SimpleRectangle().m_SimpleRectangle_new(t_width,t_height,t_color,t_cornerFlags,t_cornerColor);
		t_bg.p_setPosition(0.5f*t_width,0.5f*t_height);
		p_addChild(t_bg);
		c_Label t_caption=(new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f));
		// Takes the smaller scale so the caption fits both limits: a 200x50 button with ratio 0.5
		// and a 40x20 caption gives min(50*0.5/20, 0.9*200/40) = min(1.25, 4.5) = 1.25.
		t_caption.p_resizeBy2(bb_math.g_Min2(t_height*t_fontheightratio/t_caption.p_height(),0.9f*t_width/t_caption.p_width()),true,true);
		t_caption.p_setPosition(0.5f*t_width,t_height*0.52f);
		t_caption.p_setColor2(t_textColor);
		p_addChild(t_caption);
		return this;
	}
	public final c_SimpleButton m_SimpleButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
