/*
 * Builds the title screen (background, shade, play, reset, sound and language buttons, and a reset
 * dialog) with all buttons hidden. p_init starts a one-shot 200-unit timer whose completion shows
 * the buttons and sets m_isInitialized. Until then, touches are swallowed. Afterwards, touches go
 * first to an open reset dialog or message popup, then to the buttons. Confirming the reset dialog
 * erases saved data and hides the reset button, and purchase results are reported through a single
 * message popup that is created lazily.
 */
package com.calrirex.clues;

class c_TitleScene extends c_Scene implements c_IDialogCallback,c_IActionCallback,c_IPurchaseListener{
	c_Sprite m_bg=null;
	c_Shade m_dlgShade=null;
	c_PlayButton m_playButton=null;
	c_SimpleButton m_resetButton=null;
	c_ResetDialog m_resetDialog=null;
	c_SoundButton m_soundButton=null;
	c_Node2d m_languageButton=null;
	c_Sprite m_globe=null;
	c_Label m_langLabel=null;
	boolean m_isResetVisible=false;
	c_TextPopup m_msgPopup=null;
	
	/**
	 * The reset button is shown only when m_isResetVisible is set, so hiding and reshowing the
	 * buttons keeps that choice.
	 */
	public void p_showButtons(boolean show){
		m_languageButton.p_visible2(show);
		m_soundButton.p_visible2(show);
		m_playButton.p_visible2(show);
		if(show){
			m_resetButton.p_visible2(m_isResetVisible);
		}else{
			m_resetButton.p_visible2(false);
		}
	}
	
	public c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		m_bg=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1)));
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setAnchorPoint(0,0);
		p_addChild(m_bg);
		m_dlgShade=(new c_Shade().m_Shade_new(true));
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		m_playButton=(new c_PlayButton().m_PlayButton_new(c_TextManager.m_play[c_Data.m_language].toLowerCase(),p_height()*0.2f));
		m_playButton.p_setPosition(p_width()*0.5f,p_height()*0.35f);
		p_addChild(m_playButton);
		m_resetButton=(new c_SimpleButton().m_SimpleButton_new(p_height()*0.06f*5.0f,p_height()*0.06f,c_TextManager.m_reset[c_Data.m_language].toLowerCase(),bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_BRIGHTS_RED,new int[]{0,0,0,0},bb_std_lang.emptyIntArray,0.8f));
		m_resetButton.p_setPosition(p_width()*0.5f,p_height()*0.6f);
		p_addChild(m_resetButton);
		m_resetDialog=(new c_ResetDialog().m_ResetDialog_new(p_width()*0.7f,p_width()*0.7f,c_TextManager.m_reset[c_Data.m_language]+"?",this));
		m_resetDialog.p_setPosition(p_centerX(),p_height()*0.45f);
		m_resetDialog.p_visible2(false);
		p_addChild2(m_resetDialog,11);
		m_soundButton=(new c_SoundButton().m_SoundButton_new());
		m_soundButton.p_setAnchorPoint(0,0.5f);
		m_soundButton.p_resizeBy2(p_height()*0.065f/m_soundButton.p_height(),true,true);
		p_addChild(m_soundButton);
		m_languageButton=(new c_Node2d().m_Node2d_new());
		m_globe=(new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags)));
		m_globe.p_resizeBy2(m_soundButton.p_height()/m_globe.p_height(),true,true);
		m_globe.p_setAnchorPoint(1,0);
		m_langLabel=(new c_Label().m_Label_new(c_TextManager.m_languageLabel[c_Data.m_language].toLowerCase(),bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f));
		m_langLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		m_langLabel.p_resizeBy2(m_globe.p_height()*0.6f/m_langLabel.p_height(),true,true);
		m_langLabel.p_setAnchorPoint(0.0f,0.5f);
		// The language button is sized to the label plus 1.1 globe widths; the globe is anchored
		// top-right at its right edge, and the whole button is anchored bottom-right, inset by 2%
		// of the width.
		m_languageButton.p_setSize(m_langLabel.p_width()+m_globe.p_width()*1.1f,m_globe.p_height(),true,true);
		m_globe.p_setPosition(m_languageButton.p_width(),0);
		m_globe.p_setColor2(c_ImageManager.m_COLOR_MD_GREEN);
		m_globe.p_setAlpha(0.8f,true);
		m_languageButton.p_addChild(m_globe);
		m_langLabel.p_setPosition(0,m_languageButton.p_height()*0.5f);
		m_languageButton.p_addChild(m_langLabel);
		m_languageButton.p_setAnchorPoint(1,1);
		m_languageButton.p_setPosition(p_width()*0.98f,p_height()-p_width()*0.02f);
		p_addChild(m_languageButton);
		// The sound button is placed at the left edge and centred vertically on the language
		// button, so the two share a baseline row.
		m_soundButton.p_setPosition(p_width()*0.02f,m_languageButton.p_centerY());
		p_showButtons(false);
		return this;
	}
	
	public void p_init(){
		p_addAction((new c_TimerAction().m_TimerAction_new(200,0,this,false)));
	}
	
	public boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Escape, joystick button 6 or system back is handled before the initialization check: it
		// goes to an open dialog or popup, and otherwise is consumed, with the app exiting on a
		// back press.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}else if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}else{
				if(bb_director.g_activity.p_isBackPressed(false)){
					bb_director.g_activity.p_exitApp();
				}
				return true;
			}
		}
		// Touches before the startup timer fires are consumed, so buttons can't be hit while
		// hidden.
		if(!m_isInitialized){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}else if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}else{
				if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					bb_director.g_replaceScene((new c_LevelScene().m_LevelScene_new()),true,true);
					return true;
				}else if(m_resetButton!=null && m_resetButton.p_visible() && m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					if(m_resetDialog!=null){
						m_resetDialog.p_show(true);
					}
				}
				if(m_soundButton.p_receiveInput()){
					return true;
				}else{
					if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1);
						bb_director.g_replaceScene((new c_LanguageScene().m_LanguageScene_new()),true,true);
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public void p_onButtonPressed(c_Popup popup,int button){
		if(popup==m_resetDialog){
			// Button 0 confirms the reset; any other button just closes the dialog.
			if(button==0){
				c_Data.m_eraseData();
				m_isResetVisible=false;
			}
			m_resetDialog.p_show(false);
			p_showButtons(true);
		}
	}
	
	public void p_showShade(boolean show){
		m_dlgShade.p_show(show);
	}
	
	boolean m_isInitialized=false;
	
	public void p_onActionComplete(c_Action a,c_Node2d target){
		// The reset option appears only once c_Data reports all levels unlocked.
		m_isResetVisible=c_Data.m_allLevelsUnlocked();
		p_showButtons(true);
		m_isInitialized=true;
	}
	
	public void p_showPopup(String popTitle,String popMsg){
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(popTitle,popMsg);
		}else{
			// Created on first use and reused afterwards; z 11 puts it above the shade at 10,
			// level with the reset dialog.
			m_msgPopup=(new c_TextPopup().m_TextPopup_new(0.8f*p_width(),0.6f*p_width(),popTitle,popMsg,this,0.037f));
			m_msgPopup.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,11);
		}
		m_msgPopup.p_show(true);
	}
	
	public void p_onPurchaseComplete(int code1,c_Product product,int qty,String msg){
		// Codes 0, 2 and 3 use their own message index; any other code shows the error title with
		// message 4, for example code 5 shows message 4.
		if(code1==0){
			p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][code1]);
		}else{
			if(code1==3){
				p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][code1]);
			}else{
				if(code1==2){
					p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][code1]);
				}else{
					p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
				}
			}
		}
	}
	
	public void p_onRestorePurchasesComplete(int code1,c_Product[] products){
	}
}
