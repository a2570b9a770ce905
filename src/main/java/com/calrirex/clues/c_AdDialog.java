/*
 * Popup with a message and two buttons: index 0 labelled install, index 1 labelled remind, both in
 * the player's language. A touch on a button plays sound 0, hides the popup and passes the button
 * index to the callback. Sizes follow the device height, so the layout scales with the screen.
 */
package com.calrirex.clues;

class c_AdDialog extends c_Popup
{
	c_SimpleButton[] m_buttons=new c_SimpleButton[2];
	public final c_AdDialog m_AdDialog_new(float t_width,float t_height,String t_title,String t_message,c_IDialogCallback t_callback)
	{
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		// The scale makes text 3.7% of device height: 1920 * 0.037 / 40 for a 40-high font is
		// about 1.78.
		float t_fontSize=(float)bb_app.g_DeviceHeight()*0.037f/bb_.g_mediumFont.p_GetFontHeight();
		c_Label t_label=(new c_Label()).m_Label_new(t_message,bb_.g_mediumFont,t_fontSize,2,false,false,t_width*0.9f,0.0f);
		t_label.p_setPosition(t_width*0.5f,t_height*0.4f);
		t_label.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(t_label);
		// The two buttons are centred at 69% and 85% of the popup height.
		float[] t__relY=new float[]{0.69f,0.85f};
		String[] t_labels=new String[]{c_TextManager.m_install[c_Data.m_language],c_TextManager.m_remind[c_Data.m_language]};
		int[][] t_colors=new int[][]{c_ImageManager.m_COLOR_MD_GREEN,c_ImageManager.m_COLOR_GREY_128};
		// Buttons are 6% of device height and five times as wide: 115.2 by 576 on a 1920-high
		// screen.
		float t_buttonHeight=(float)bb_app.g_DeviceHeight()*0.06f;
		for(int t_i=0;t_i<2;t_i=t_i+1){
			m_buttons[t_i]=(new c_SimpleButton()).m_SimpleButton_new(t_buttonHeight*5.0f,t_buttonHeight,t_labels[t_i],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,t_colors[t_i],new int[]{0,0,0,0},bb_std_lang.emptyIntArray,0.8f);
			m_buttons[t_i].p_setPosition(t_width*0.5f,t__relY[t_i]*t_height);
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public boolean p_receiveInput()
	{
		// Input the base popup consumes never reaches the buttons.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<2;t_i=t_i+1){
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					// The popup hides before the callback runs, so the callback may show another.
					p_show(false);
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
}
