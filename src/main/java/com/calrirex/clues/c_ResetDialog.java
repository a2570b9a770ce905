/*
 * Confirmation popup that shows the c_TextManager.m_eraseWarning text above two stacked buttons,
 * reset at index 0 and cancel at index 1. Unlike c_RateUsDialog, the text and buttons are sized
 * from the dialog's own height. A touched button hides the dialog and passes its index to the
 * callback; the inherited exits pass -1.
 */
package com.calrirex.clues;

class c_ResetDialog extends c_Popup
{
	c_SimpleButton[] m_buttons;
	public c_ResetDialog()
	{
		m_buttons=new c_SimpleButton[2];
	}
	public final c_ResetDialog m_ResetDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback)
	{
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		// Font scale makes the text height 10% of the dialog height.
		float t_fontSize=t_height*0.1f/bb_.g_mediumFont.p_GetFontHeight();
		c_Label t_mainText=(new c_Label()).m_Label_new(c_TextManager.m_eraseWarning[c_Data.m_language],bb_.g_mediumFont,t_fontSize,2,false,false,t_width*0.9f,0.0f);
		t_mainText.p_setPosition(t_width*0.5f,t_height*0.35f);
		t_mainText.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		p_addChild(t_mainText);
		// E.g. a dialog height of 500 gives buttons 65 tall and 325 wide, centred at y 310 (reset)
		// and 410 (cancel).
		float t_buttonHeight=t_height*0.13f;
		float t_buttonWidth=t_buttonHeight*5.0f;
		m_buttons[0]=(new c_SimpleButton()).m_SimpleButton_new(t_buttonWidth,t_buttonHeight,c_TextManager.m_reset[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_PINK,new int[]{0,0,0,0},bb_std_lang.emptyIntArray,0.8f);
		m_buttons[1]=(new c_SimpleButton()).m_SimpleButton_new(t_buttonWidth,t_buttonHeight,c_TextManager.m_cancel[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_GREEN,new int[]{0,0,0,0},bb_std_lang.emptyIntArray,0.8f);
		m_buttons[0].p_setPosition(t_width*0.5f,t_height*0.62f);
		p_addChild(m_buttons[0]);
		m_buttons[1].p_setPosition(t_width*0.5f,t_height*0.82f);
		p_addChild(m_buttons[1]);
		return this;
	}
	public final c_ResetDialog m_ResetDialog_new2()
	{
		super.m_Popup_new2();
		return this;
	}
	public boolean p_receiveInput()
	{
		// Inherited close paths are checked first, so Escape or back never also triggers a button.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					p_show(false);
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
}
