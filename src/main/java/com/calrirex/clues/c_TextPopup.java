/*
 * Shows a titled popup with a wrapped message and a single OK button. The base popup handles input
 * first; a touch on OK plays sound 0, hides the popup and then reports button 0 to the callback.
 * p_setMsg lets one popup be reused with new text.
 */
package com.calrirex.clues;

class c_TextPopup extends c_Popup{
	c_SimpleButton m_okButton;
	c_Label m_helpLabel;
	public c_TextPopup(){
		m_okButton=null;
		m_helpLabel=null;
	}

	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0 && m_okButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1);
			this.p_show(false);
			if(m_callback!=null){
				m_callback.p_onButtonPressed(this,0);
			}
			return true;
		}
		return false;
	}
	/**
	 * The font scale is device height times t_sizeRatio divided by the font's own height, so 1000
	 * × 0.04 / 40 gives 1.0. Language 2 is shrunk by a tenth, the label wraps at 90% of the popup
	 * width, and the button is three times as wide as its height, which is 6% of the device
	 * height.
	 */
	public final c_TextPopup m_TextPopup_new(float t_width,float t_height,String t_title,String t_helpText,c_IDialogCallback t_callback,float t_sizeRatio){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		float t_fontSize=(float)bb_app.g_DeviceHeight()*t_sizeRatio/bb_.g_mediumFont.p_GetFontHeight();
		if(c_Data.m_language==2){
			t_fontSize*=0.9f;
		}
		m_helpLabel=new c_Label().m_Label_new(t_helpText,bb_.g_mediumFont,t_fontSize,2,false,false,t_width*0.9f,0.0f);
		m_helpLabel.p_setPosition(t_width*0.5f,t_height*0.47f);
		m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		this.p_addChild(m_helpLabel);
		float t_buttonHeight=(float)bb_app.g_DeviceHeight()*0.06f;
		m_okButton=new c_SimpleButton().m_SimpleButton_new(t_buttonHeight*3.0f,t_buttonHeight,c_TextManager.m_ok[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_PINK,new int[]{1,0,1,0},bb_std_lang.emptyIntArray,0.8f);
		m_okButton.p_setPosition(t_width*0.5f,t_height*0.83f);
		this.p_addChild(m_okButton);
		return this;
	}
	public final c_TextPopup m_TextPopup_new2(){
		super.m_Popup_new2();
		return this;
	}

	public final void p_setMsg(String t_title,String t_helpText){
		m_helpLabel.p_setText(t_helpText);
		m_headerLabel.p_setText(t_title);
	}
}
