/*
 * Draws a pink coin with a diamond and a numeric label to its right, at a given height. Setting
 * the value updates the label and widens the node to fit both, so callers can lay it out by its
 * width. The constructor ends by showing 0.
 */
package com.calrirex.clues;

//The text is ahead of the sprite.
class c_CoinCounter extends c_Node2d{
	/**
	 * The width is the coin's width plus a 2% gap plus the label's width; the height stays as
	 * constructed.
	 */
	public final void p_value(int t_pValue){
		m_counter.p_setText(String.valueOf(t_pValue));
		m__value=t_pValue;
		p_setSize((m_coin.p_width()*1.02f)+m_counter.p_width(),p_height(),false,false);
	}
	public final int p_value2(){
		return m__value;
	}
	public final c_CoinCounter m_CoinCounter_new(float t_pSize){
		super.m_Node2d_new();
		p_setSize(1.0f,t_pSize,true,true);
		//coin
		m_coin=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_coin.p_resizeBy2((t_pSize*0.8f)/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(.0f,0.5f);
		m_coin.p_setPosition(0.0f,t_pSize*0.5f);
		m_coin.p_setColor2(c_ImageManager.m_COLOR_MD_PINK);
		c_Sprite t_diamond=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("diamond.png",1));
		t_diamond.p_resizeBy2((m_coin.p_height()*0.6f)/t_diamond.p_height(),true,true);
		t_diamond.p_setPosition(m_coin.p_width()*0.5f,m_coin.p_height()*0.53f);
		m_coin.p_addChild(t_diamond);
		p_addChild(m_coin);
		//Counter.
		m_counter=(new c_Label()).m_Label_new("",bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// The label is scaled to 80% of the counter height like the coin, and sits just right of
		// it, slightly below centre.
		m_counter.p_resizeBy2((t_pSize*0.8f)/m_counter.p_height(),true,true);
		m_counter.p_setAnchorPoint(.0f,0.5f);
		m_counter.p_setPosition(m_coin.p_width()*1.02f,t_pSize*0.56f);
		m_counter.p_setColor2(c_ImageManager.m_COLOR_MD_BLUEGREY);
		p_addChild(m_counter);
		p_value(0);
		return this;
	}
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
	c_Sprite m_coin=null;
	c_Label m_counter=null;
	int m__value=0;
}
