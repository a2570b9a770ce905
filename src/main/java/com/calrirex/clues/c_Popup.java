/*
 * Base modal dialog that builds a panel with a larger tinted backing sprite, a header bar, a
 * centred title and a close cross, then shows and hides itself with a scale animation. p_show and
 * p_onActionComplete share m_scaleAction. Only the hide animation names this popup as its
 * receiver, so finishing that action makes the node invisible and restores its full size.
 * p_receiveInput closes the popup on Escape, back or a touch on the cross, and returns true when
 * the input was consumed so subclasses can stop their own checks.
 */
package com.calrirex.clues;

class c_Popup extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback
{
	/**
	 * Optional receiver for shade toggling and dismissal; p_show and p_exitPopup skip it when
	 * null.
	 */
	c_IDialogCallback m_callback;
	/**
	 * Full size saved at construction and reapplied after the hide animation, because both
	 * animations change the node's size.
	 */
	float m_standardWidth;
	float m_standardHeight;
	c_SimpleRectangle m_bg;
	c_Sprite m_headerBg;
	c_Label m_headerLabel;
	c_Node2d m_exitButton;
	c_ScaleAction m_scaleAction;
	public c_Popup()
	{
		m_callback = null;
		m_standardWidth = 0.0f;
		m_standardHeight = 0.0f;
		m_bg = null;
		m_headerBg = null;
		m_headerLabel = null;
		m_exitButton = null;
		m_scaleAction = null;
	}
	public final c_Popup m_Popup_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback)
	{
		super.m_Node2d_new();
		m_callback = t_callback;
		p_setSize(t_width,t_height,true,true);
		m_standardWidth=t_width;
		m_standardHeight=t_height;
		m_bg=(new c_SimpleRectangle()).m_SimpleRectangle_new(t_width,t_height,c_ImageManager.m_COLOR_WHITE,new int[]{0,0,1,1},c_ImageManager.m_COLOR_MD_TEAL);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_bg);
		c_Sprite t_decorativeBg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		// Sized 4 units wider and taller than the panel and sharing its centre, so it shows a
		// 2-unit rim on each side.
		t_decorativeBg.p_setSize(m_bg.p_width()+4.0f,m_bg.p_height()+4.0f,true,true);
		t_decorativeBg.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL);
		t_decorativeBg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild2(t_decorativeBg,-1);
		m_headerBg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_headerBg.p_setColor2(c_ImageManager.m_COLOR_MD_TEAL);
		// Header height is the larger of 6% of the popup width and 5% of the device height; e.g.
		// width 500 and device height 800 give max(30, 40) = 40.
		m_headerBg.p_setSize(t_width-2.0f*m_bg.m_margin,bb_math.g_Max2(t_width*0.06f,(float)bb_app.g_DeviceHeight()*0.05f),true,true);
		// Anchored at its top centre, so the header hangs down from the panel's inner margin.
		m_headerBg.p_setAnchorPoint(0.5f,0.0f);
		m_headerBg.p_setPosition(t_width*0.5f,m_bg.m_margin);
		p_addChild(m_headerBg);
		m_headerLabel=(new c_Label()).m_Label_new(t_title,bb_.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// Uses the smaller of two factors, one fitting 90% of header height and one fitting 70% of
		// header width; e.g. a 200×20 label in a 480×40 header gets min(1.8, 1.68) = 1.68.
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*0.9f/m_headerLabel.p_height(),m_headerBg.p_width()*0.7f/m_headerLabel.p_width()),true,true);
		m_headerLabel.p_setPosition(m_headerBg.p_width()*0.5f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_headerLabel);
		m_exitButton=(new c_Node2d()).m_Node2d_new();
		// Square hit area one header-height on a side; the cross inside it is scaled to half that
		// height.
		m_exitButton.p_setSize(m_headerBg.p_height(),m_headerBg.p_height(),true,true);
		c_Sprite t_crossImage=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("cross.png",1));
		t_crossImage.p_resizeBy2(m_exitButton.p_height()*0.5f/t_crossImage.p_height(),true,true);
		t_crossImage.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(t_crossImage);
		// Centres the square within the header's rightmost header-height of width, so it sits
		// flush with the right end.
		m_exitButton.p_setPosition(m_headerBg.p_width()-m_headerBg.p_height()*0.5f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_exitButton);
		return this;
	}
	public final c_Popup m_Popup_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	public final void p_show(boolean t_isShowing)
	{
		// Removes any running scale animation first, so a show and a hide never both drive the
		// size.
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		if(t_isShowing){
			p_visible2(true);
			// Shrinks to a tenth, then animates by a factor of 10 measured from that shrunken
			// size, because ScaleAction records the size at creation; the popup grows back to full
			// size. No receiver is given, so a finished show never hides the popup.
			p_resizeBy2(0.1f,true,true);
			m_scaleAction=(new c_ScaleAction()).m_ScaleAction_new(this,10.0f,250,null,23);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showShade(true);
			}
		}else{
			// Scales down to a tenth with this popup as receiver; p_onActionComplete then hides it
			// and restores m_standardWidth and m_standardHeight.
			m_scaleAction=(new c_ScaleAction()).m_ScaleAction_new(this,0.1f,250,this,22);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showShade(false);
			}
		}
	}
	public final void p_exitPopup()
	{
		bb_director.g_soundManager.p_playSound(0,-1);
		p_show(false);
		if(m_callback!=null){
			// Button index -1 tells the callback the popup was dismissed rather than a numbered
			// button chosen.
			m_callback.p_onButtonPressed(this,-1);
		}
	}
	public boolean p_receiveInput()
	{
		// Key code 27 is Escape; any of the three close paths exits and consumes the input.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitPopup();
			return true;
		}else{
			if(bb_input.g_TouchHit(0)!=0){
				if(m_exitButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_exitButton.p_width(),m_exitButton.p_height())){
					p_exitPopup();
					return true;
				}
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_receiver)
	{
		// Comparing with m_scaleAction means only the most recently started animation can hide the
		// popup.
		if(t_action==m_scaleAction){
			p_visible2(false);
			p_setSize(m_standardWidth,m_standardHeight,true,true);
		}
	}
}
