/*
 * Built once with its size, then p_init6 fills in the level, coins and solved count, and
 * p_updateSolvedCount refreshes just the solved line; the labels hold a single space until then.
 * In p_receiveInput, a tap of touch 0 inside the exit area plays sound 0 and asks the owning
 * c_WordScene to exit.
 */
package com.calrirex.clues;

/**
 * Top bar of the word scene, laid out like the level select's header: the exit arrow, the level,
 * the solved count and the coins.
 */
class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
	c_Node2d m_exitButton=null;
	c_Label m_levelLabel=null;
	c_Label m_solvedLabel=null;
	c_CoinCounter m_coinCounter=null;
	int m_level=0;
	public final c_HeaderArea m_HeaderArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_bg.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL);
		t_bg.p_setSize(t_w,t_h,true,true);
		t_bg.p_setAnchorPoint(.0f,.0f);
		p_addChild(t_bg);
		// A bare square node, as wide as the bar is high, at the left edge; it is the hit area for
		// the exit tap, with the arrow drawn as its child.
		m_exitButton=new c_Node2d().m_Node2d_new();
		m_exitButton.p_setSize(t_h,t_h,true,true);
		m_exitButton.p_setAnchorPoint(.0f,.0f);
		p_addChild(m_exitButton);
		c_Sprite t_icon=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow.png",1));
		// Scales the arrow to half the bar's height, centred in the square.
		t_icon.p_resizeBy2(t_h*.5f/t_icon.p_height(),true,true);
		t_icon.p_setPosition(t_h*.5f,t_h*.5f);
		m_exitButton.p_addChild(t_icon);
		m_levelLabel=new c_Label().m_Label_new(" ",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		// Each label is scaled to 60% of the bar's height; the level label starts just right of
		// the exit square, anchored at its left middle.
		m_levelLabel.p_resizeBy2(t_h*.6f/m_levelLabel.p_height(),true,true);
		m_levelLabel.p_setAnchorPoint(.0f,.5f);
		m_levelLabel.p_setPosition(t_h,t_h*.5f);
		p_addChild(m_levelLabel);
		m_solvedLabel=new c_Label().m_Label_new(" ",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		m_solvedLabel.p_resizeBy2(t_h*.6f/m_solvedLabel.p_height(),true,true);
		m_solvedLabel.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(m_solvedLabel);
		// Anchored at its right edge, so the counter grows to the left as its value widens.
		m_coinCounter=new c_CoinCounter().m_CoinCounter_new(t_h*.8f);
		m_coinCounter.p_setAnchorPoint(1.0f,.5f);
		m_coinCounter.p_setPosition(t_w-t_h*.25f,t_h*.5f);
		p_addChild(m_coinCounter);
		return this;
	}
	public final void p_init6(int t_level,int t_solvedCount){
		m_level=t_level;
		// Levels are stored from 0 and shown from 1, so level 0 shows as the level text followed
		// by 1.
		m_levelLabel.p_setText(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_level+1));
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		p_updateSolvedCount(t_solvedCount);
	}
	public final void p_updateSolvedCount(int t_solvedCount){
		// Reads as solved text, count, of text, total; with 3 of the level's 10 words solved it
		// shows 3 and 10.
		m_solvedLabel.p_setText(c_TextManager.m_solved[c_Data.m_language]+" "+String.valueOf(t_solvedCount)+" "+c_TextManager.m_of[c_Data.m_language]+" "+String.valueOf(c_Data.m_getWordCount(m_level)));
	}
	public final boolean p_receiveInput(){
		// Only touch 0 counts, and only a new hit in this update.
		if(bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1);
			bb_std_lang.as(c_WordScene.class,p_scene()).p_exitScene2(true);
			// Reports the tap as handled.
			return true;
		}
		return false;
	}
}
