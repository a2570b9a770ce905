/*
 * Builds the level-selection screen: a white background, a teal header strip holding an exit
 * button and a localized title, and a carousel below it with one tile per level. The constructor
 * gives the tiles colors by stepping through the palette. It scrolls the carousel to the first
 * level whose status is 0, or to the last level if no earlier level has status 0 and the last one
 * is not finished. Input goes first to the base scene, then to the escape/back keys, then to the
 * carousel, then to the exit button. Tapping an unlocked tile replaces this scene with a word
 * scene for that level.
 */
package com.calrirex.clues;

class c_LevelScene extends c_Scene implements c_ICarouselCallback{
	c_Node2d m_exitButton;
	c_Carousel m_levelList;
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		this.m_exitButton=null;
		this.m_levelList=null;
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_bg.p_setSize(this.p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(.0F,.0F);
		p_addChild(t_bg);
		// The header is 6.5% of the scene height; in a 1000px-tall scene it is 65px, and the exit
		// button is a 65x65 square at its left.
		float t_buttonHeight=this.p_height()*.065F;
		c_Sprite t_baseTop=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_baseTop.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL);
		t_baseTop.p_setSize(this.p_width(),t_buttonHeight,true,true);
		t_baseTop.p_setAnchorPoint(.0F,.0F);
		t_baseTop.p_setPosition(.0F,.0F);
		p_addChild2(t_baseTop,1);
		this.m_exitButton=new c_Node2d().m_Node2d_new();
		this.m_exitButton.p_setSize(t_buttonHeight,t_buttonHeight,true,true);
		this.m_exitButton.p_setAnchorPoint(.0F,.0F);
		t_baseTop.p_addChild(this.m_exitButton);
		c_Sprite t_icon=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow.png",1));
		// Scales the arrow so its height is half the button's height.
		t_icon.p_resizeBy2(this.m_exitButton.p_height()*.5F/t_icon.p_height(),true,true);
		t_icon.p_setPosition(this.m_exitButton.p_width()*.5F,this.m_exitButton.p_height()*.5F);
		this.m_exitButton.p_addChild(t_icon);
		c_Label t_title=new c_Label().m_Label_new(c_TextManager.m_chooseLevel[c_Data.m_language],bb_.g_mediumFont,1.0F,1,false,false,0.0F,0.0F);
		t_title.p_resizeBy2(t_buttonHeight*.7F/t_title.p_height(),true,true);
		t_title.p_setPosition(t_baseTop.p_width()*.5F,t_baseTop.p_height()*.5F);
		t_baseTop.p_addChild(t_title);
		float t_cx=this.p_width();
		// The carousel takes the height left below the header plus a 3% gap: 1000 - 65*1.03 =
		// 933.05 for a 1000px scene.
		float t_cy=this.p_height()-t_buttonHeight*1.03F;
		this.m_levelList=new c_Carousel().m_Carousel_new(0,this,t_cx,t_cy,true);
		this.m_levelList.p_setAnchorPoint(.5F,.0F);
		this.m_levelList.p_setPosition(this.p_width()*.5F,t_buttonHeight*1.03F);
		p_addChild(this.m_levelList);
		int t_colorIndex=0;
		int t_firstIncomplete=-1;
		c_LevelTile t_tile=null;
		for(int t_i=0;t_i<c_Data.m_getLevelCount();t_i=t_i+1){
			// The color index goes up by one per tile and is wrapped to the palette's index range,
			// so the colors repeat in a cycle.
			t_colorIndex=bb_utilities.g_wrapNumber(t_colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			t_tile=new c_LevelTile().m_LevelTile_new(t_i,this.m_levelList.p_width(),this.p_height()*.1F,c_ImageManager.m_PALETTE[t_colorIndex]);
			this.m_levelList.p_addTile(t_tile);
			t_colorIndex=bb_utilities.g_wrapNumber(t_colorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			// Only the first matching tile scrolls the list; once t_firstIncomplete is set, later
			// tiles skip these checks.
			if(t_firstIncomplete<0){
				if(c_Data.m_getLevelStatus2(t_i)==0){
					t_firstIncomplete=t_i;
					p_scrollToTile(t_tile);
				}else{
					if(t_i==c_Data.m_getLevelCount()-1){
						if(c_Data.m_getDoneCount(t_i)<c_Data.m_getWordCount(t_i)){
							p_scrollToTile(t_tile);
						}
					}
				}
			}
		}
		return this;
	}
	/**
	 * Converts the tile's bottom-left corner to scene coordinates. If that corner is below the
	 * scene, the scroll position moves back by the overflow so the tile's bottom lines up with the
	 * scene's bottom. For example, a bottom at 1100 in a 1000px scene scrolls by 100. Tiles
	 * already in view leave the scroll unchanged.
	 */
	public final void p_scrollToTile(c_LevelTile t_tile){
		c_Point t_bottomLeft=t_tile.p_toScene(t_tile.p_left(),t_tile.p_bottom());
		if(t_bottomLeft.m_y>p_height()){
			this.m_levelList.p_setScrollPosition(this.m_levelList.p_getScrollPosition()-(t_bottomLeft.m_y-this.p_height()));
		}
	}
	public final void p_exitScene(){
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	/**
	 * Returns true once a handler takes the input, so the later handlers never see the same input.
	 */
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Passing false to isBackPressed reads the back flag and clears it, so one back press
		// exits only once.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitScene();
			return true;
		}
		if(this.m_levelList.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(this.m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1);
				p_exitScene();
			}
		}
		return false;
	}
	/**
	 * Taps on locked tiles are ignored. The word scene is put in place before initWith, which is
	 * told whether the level is already complete.
	 */
	public final void p_onCarouselTileTap(int t_index,c_Node2d t_tile,float t_x,float t_y){
		c_LevelTile t_levelTile=bb_std_lang.as(c_LevelTile.class,t_tile);
		if(t_levelTile.m_isLocked){
		}else{
			bb_director.g_soundManager.p_playSound(0,-1);
			c_WordScene t_wordScene=new c_WordScene().m_WordScene_new();
			bb_director.g_replaceScene(t_wordScene,true,true);
			if(t_levelTile.m_isComplete){
				t_wordScene.p_initWith(t_levelTile.m_index,true);
			}else{
				t_wordScene.p_initWith(t_levelTile.m_index,false);
			}
		}
	}
}
