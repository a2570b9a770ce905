/*
 * Pink sprite that toggles the global sound setting on touch and shows the matching on or off
 * icon.
 */
package com.calrirex.clues;

class c_SoundButton extends c_Sprite implements c_IUserInputReceiver
{
	public final void p_updateColors(){
		p_setColor2(c_ImageManager.m_COLOR_MD_PINK);
	}
	public final void p_changeImage(){
		if(bb_director.g_soundManager.p_soundEnabled2()){
			p_setImage(c_ImageManager.m_getCached("sound_on.png",1),true,true);
		}else{
			p_setImage(c_ImageManager.m_getCached("sound_off.png",1),true,true);
		}
	}
	public final c_SoundButton m_SoundButton_new(){
		super.m_Sprite_new3();
		p_updateColors();
		p_changeImage();
		return this;
	}
	public final void p_setSoundImage(){
		// p_setImage resets the size to the new image's own size; scaling by old over new height
		// keeps a 60-high button at 60 when the icon is 120 high.
		float t_oldHeight=p_height();
		p_changeImage();
		p_resizeBy2(t_oldHeight/p_height(),true,true);
	}
	public final boolean p_receiveInput(){
		if(p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			// Played before the toggle, so the click is heard when sound is turned off but not
			// when it is turned on.
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_director.g_soundManager.p_soundEnabled(!bb_director.g_soundManager.p_soundEnabled2());
			p_setSoundImage();
			return true;
		}
		return false;
	}
}
