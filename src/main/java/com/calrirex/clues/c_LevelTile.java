/*
 * Builds one row of the level list: a colored rectangle with a "Level N" title. A level with
 * status 0 is locked and shows a lock icon. Any other level shows a mirrored arrow and a progress
 * bar filled in proportion to its done count over its word count. LevelScene reads m_index,
 * m_isLocked and m_isComplete when a tile is tapped.
 */
package com.calrirex.clues;

class c_LevelTile extends c_Node2d{
	int m_index;
	boolean m_isLocked;
	c_SimpleRectangle m_bg;
	boolean m_isComplete;
	public final c_LevelTile m_LevelTile_new(int t_index,float t_cx,float t_cy,int[] t_bgColor){
		super.m_Node2d_new();
		this.m_index=0;
		this.m_isLocked=false;
		this.m_bg=null;
		this.m_isComplete=false;
		this.m_index=t_index;
		p_setSize(t_cx,t_cy,true,true);
		this.m_isLocked=c_Data.m_getLevelStatus2(t_index)==0;
		// The background is 98% of the row height, which leaves a small gap between rows that sit
		// next to each other.
		this.m_bg=(new c_SimpleRectangle().m_SimpleRectangle_new(t_cx,t_cy*.98F,t_bgColor,new int[]{1,0,0,0},bb_std_lang.emptyIntArray));
		this.m_bg.p_setPosition(t_cx*.5F,t_cy*.5F);
		p_addChild(this.m_bg);
		// t_icon is never added to the tree. It only marks a left area a quarter of the height
		// wide, and the title and bars are placed from its right edge.
		c_Node2d t_icon=new c_Node2d().m_Node2d_new();
		t_icon.p_setSize(this.m_bg.p_height()*.25F,this.m_bg.p_height()*.75F,true,true);
		t_icon.p_setAnchorPoint(.0F,.5F);
		t_icon.p_setPosition(this.m_bg.m_margin,this.m_bg.p_height()*.5F);
		int t_doneCount=c_Data.m_getDoneCount(this.m_index);
		// The level counts as complete when its done count reaches or passes its word count.
		this.m_isComplete=t_doneCount>=c_Data.m_getWordCount(this.m_index);
		float t_itemMargin=this.m_bg.p_height()*.1F;
		String t_iconFilename="arrow.png";
		int[] t_tint=c_ImageManager.m_COLOR_GREY_160;
		float t_iconScale=.0F;
		if(this.m_isLocked){
			t_iconScale=.4F;
			t_iconFilename="lock.png";
			t_tint=c_ImageManager.m_COLOR_GREY_224;
		}else{
			t_iconScale=.5F;
		}
		c_Sprite t_iconSprite=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached(t_iconFilename,1));
		t_iconSprite.p_resizeBy2(this.m_bg.p_height()*t_iconScale/t_iconSprite.p_height(),true,true);
		// The icon is centered near the right edge. For a 500x100 background, the margin is 10, so
		// x = 500-10-25 = 465 and y = 50.
		t_iconSprite.p_setPosition(this.m_bg.p_width()-t_itemMargin-this.m_bg.p_height()*.25F,this.m_bg.p_height()*.5F);
		this.m_bg.p_addChild(t_iconSprite);
		if(!this.m_isLocked){
			t_iconSprite.m_mirrorY=true;
		}
		c_Label t_levelTitle=new c_Label().m_Label_new(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_index+1),bb_.g_mediumFont,1.0F,1,false,false,0.0F,0.0F);
		t_levelTitle.p_resizeBy2(this.m_bg.p_height()*.45F/t_levelTitle.p_height(),true,true);
		this.m_bg.p_addChild(t_levelTitle);
		if(this.m_isLocked){
			t_levelTitle.p_setAnchorPoint(.0F,.5F);
			t_levelTitle.p_setPosition(t_icon.p_right()+t_itemMargin,this.m_bg.p_height()*.54F);
		}else{
			// The bar runs from just right of the spacer to just left of the icon, with one margin
			// on each side.
			float t_progressBarWidth=t_iconSprite.p_left()-t_icon.p_right()-t_itemMargin*2.0F;
			// The bar is 1.5% of the background height thick, but never less than 1.
			float t_barHeight=bb_math.g_Max2(this.m_bg.p_height()*.015F,1.0F);
			// The filled width is in proportion to progress. For example, 3 of 10 words on a
			// 300-wide bar gives 90.
			float t_completeBarWidth=(float)t_doneCount/(float)c_Data.m_getWordCount(this.m_index)*t_progressBarWidth;
			// The filled segment is drawn only when its width is positive. The unfilled part is
			// drawn after it as a translucent black track that starts where the fill ends.
			if(t_completeBarWidth>.0F){
				c_Sprite t_bar=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
				t_bar.p_setSize(t_completeBarWidth,t_barHeight,true,true);
				t_bar.p_setAnchorPoint(.0F,1.0F);
				t_bar.p_setPosition(t_icon.p_right()+t_itemMargin,t_iconSprite.p_bottom());
				this.m_bg.p_addChild(t_bar);
			}
			c_Sprite t_bar2=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
			t_bar2.p_setSize(t_progressBarWidth-t_completeBarWidth,t_barHeight,true,true);
			t_bar2.p_setAnchorPoint(.0F,1.0F);
			t_bar2.p_setPosition(t_icon.p_right()+t_itemMargin+t_completeBarWidth,t_iconSprite.p_bottom());
			t_bar2.p_setAlpha(.3F,true);
			this.m_bg.p_addChild(t_bar2);
			t_levelTitle.p_setAnchorPoint(.0F,1.0F);
			// The title's bottom sits just above the bar.
			t_levelTitle.p_setPosition(t_icon.p_right()+t_itemMargin,t_bar2.p_top()+t_levelTitle.p_height()*.05F);
		}
		return this;
	}
	/**
	 * A bare constructor: no size, children or level data are set.
	 */
	public final c_LevelTile m_LevelTile_new2(){
		super.m_Node2d_new();
		return this;
	}
}
