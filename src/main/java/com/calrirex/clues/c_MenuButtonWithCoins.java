/*
 * Builds a menu button node: a rectangle in the given outer color, a large title, a dimmer
 * subtitle, and a round coin sprite holding a pink diamond with a price label under it. The
 * constructor places every child at fractions of the button's width and height, then calls
 * p_setCostText to choose the price text and scale it. p_setCostText can be called again later to
 * refresh the price.
 */
package com.calrirex.clues;

class c_MenuButtonWithCoins extends c_Node2d{
	int m_index;
	c_Label m_bigLabel;
	c_Label m_smallLabel;
	c_Sprite m_coin;
	c_Label m_coinsLabel;
	boolean m_isEnabled=true;
	/**
	 * An empty text means the price text is chosen here. Zero or fewer coins show the localized
	 * "free" word, otherwise the number. When force is false and the cost is above the player's
	 * coin count, the localized "get" word is shown instead; e.g. coins=50 with 30 held gives
	 * "get". Any non-empty text is shown exactly as given.
	 */
	public final void p_setCostText(int coins,boolean force,String text){
		if(text.length()<=0){
			text=c_TextManager.m_free[c_Data.m_language];
			if(coins>0){
				text=String.valueOf(coins);
				if(!force && coins > c_Data.m_getCoinCount()){
					text=c_TextManager.m_get[c_Data.m_language];
				}
			}
		}
		m_coinsLabel.p_setText(text);
		// Rescales after every text change so the label height stays at 85% of the subtitle
		// height, whatever the new string is.
		m_coinsLabel.p_resizeBy2((m_smallLabel.p_height()*0.85f)/m_coinsLabel.p_height(),true,true);
		if(m_coinsLabel.p_right()>p_width()){
			// The label is centre-anchored, so half its width lies right of x, and fitting the
			// right edge needs a width of 2*(width-x). E.g. button width 200, x 180 and label
			// width 60 give a factor of 40/60, so the new width is 40 and the right edge lands at
			// 200.
			m_coinsLabel.p_resizeBy2(((p_width()-m_coinsLabel.p_x())/m_coinsLabel.p_width())*2.0f,true,true);
		}
	}
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index,float t_width,float t_height,int[] t_COLOR_OUTER,String t_bigText,String t_smallText,int t_coins,boolean t_force,String t_text){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_index=t_index;
		c_SimpleRectangle t_mainRect=new c_SimpleRectangle().m_SimpleRectangle_new(t_width,t_height,t_COLOR_OUTER,new int[]{0,0,0,0},bb_std_lang.emptyIntArray);
		t_mainRect.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(t_mainRect);
		float t_text1Scale=0.47f;
		// Languages 1 and 2 get a slightly smaller title, 45% of the height instead of 47%.
		if(c_Data.m_language==1 || c_Data.m_language==2){
			t_text1Scale=0.45f;
		}
		m_bigLabel=new c_Label().m_Label_new(t_bigText,bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		m_bigLabel.p_resizeBy2((t_text1Scale*t_height)/m_bigLabel.p_height(),true,true);
		m_bigLabel.p_setAnchorPoint(0.0f,1.0f);
		m_bigLabel.p_setPosition(0.04f*t_width,0.62f*t_height);
		p_addChild(m_bigLabel);
		m_smallLabel=new c_Label().m_Label_new(t_smallText,bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		m_smallLabel.p_resizeBy2((0.36f*t_height)/m_smallLabel.p_height(),true,true);
		m_smallLabel.p_setAnchorPoint(0.0f,0.5f);
		m_smallLabel.p_setPosition(0.05f*t_width,0.7f*t_height);
		m_smallLabel.p_setAlpha(0.75f,true);
		p_addChild(m_smallLabel);
		// Shared by the coin and the price label so the label sits centred under the coin.
		float t_coinX=0.95f*t_width-0.28f*t_height;
		m_coin=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_coin.p_resizeBy2((t_height*0.47f)/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(0.5f,1.0f);
		m_coin.p_setPosition(t_coinX,t_height*0.57f);
		p_addChild(m_coin);
		c_Sprite t_diamond=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("diamond.png",1));
		t_diamond.p_resizeBy2((m_coin.p_height()*0.6f)/t_diamond.p_height(),true,true);
		// These coordinates are local to the coin, because the diamond is added as the coin's
		// child.
		t_diamond.p_setPosition(m_coin.p_width()*0.5f,m_coin.p_height()*0.53f);
		t_diamond.p_setColor2(c_ImageManager.m_COLOR_MD_PINK);
		m_coin.p_addChild(t_diamond);
		// The one-space placeholder gives the label a height to scale against before the real text
		// is set.
		m_coinsLabel=new c_Label().m_Label_new(" ",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		m_coinsLabel.p_resizeBy2((m_smallLabel.p_height()*0.85f)/m_coinsLabel.p_height(),true,true);
		m_coinsLabel.p_setAnchorPoint(0.5f,0.5f);
		m_coinsLabel.p_setPosition(t_coinX,t_height*0.73f);
		// Must run after the label is positioned, because the overflow check reads its right edge.
		p_setCostText(t_coins,t_force,t_text);
		p_addChild(m_coinsLabel);
		return this;
	}
	/**
	 * Leaves every child field null, so p_setCostText must not be called on a node built this way.
	 */
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new2(){
		super.m_Node2d_new();
		return this;
	}
}
