/*
 * Black tile sprite used as a dimming layer that either snaps between shown and hidden or, with
 * m_withFade, fades up to alpha 0.85 and back down to 0.
 */
package com.calrirex.clues;

class c_Shade extends c_Sprite implements c_IActionCallback
{
	boolean m_withFade=false;
	public final c_Shade m_Shade_new(boolean t_withFade){
		super.m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
		m_withFade=t_withFade;
		if(t_withFade){
			p_setAlpha(0.0f,true);
		}
		return this;
	}
	public final c_Shade m_Shade_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_show(boolean t_showshade){
		// Cancels a running fade-out, whose completion callback would otherwise hide the shade
		// right after it was shown again.
		p_removeAllActions();
		if(t_showshade){
			p_visible2(true);
			if(m_withFade){
				p_addAction((new c_FadeAction().m_FadeAction_new(this,0.85f,0.25f,null)));
			}
		}else{
			if(m_withFade){
				p_addAction((new c_FadeAction().m_FadeAction_new(this,0.0f,0.25f,this)));
			}else{
				p_visible2(false);
			}
		}
	}
	public final void p_onActionComplete(c_Action t_sender,c_Node2d t_source){
		p_visible2(false);
	}
}
