/*
 * Runs one level of a word puzzle: it draws the header, the word blocks and the letter tiles,
 * spends coins on hints, and celebrates when the level is finished. m_WordScene_new builds every
 * child, and it must run before p_initWith, which loads the level's words and fills the tile pool
 * before p_startNextBlock places the first words. Touches and key presses go through
 * p_receiveInput to the topmost visible popup first. The dialogs report back through
 * p_onButtonPressed, and store results arrive through p_onPurchaseComplete; both write coin
 * changes to c_Data and save them.
 */
package com.calrirex.clues;

// --------------------- WordScene ---------------------
class c_WordScene extends c_Scene implements c_IDialogCallback, c_IPurchaseListener
{
	/**
	 * Static, so every instance shares it; m_WordScene_new sets it to white each time a scene is
	 * built.
	 */
	static int[] m_bgColor;
	c_Shade m_picShade;
	c_Shade m_dlgShade;
	c_HeaderArea m_headerArea;
	c_WordArea m_wordArea;
	c_TileArea m_tileArea;
	/**
	 * Six star bursts; p_finishLevel fires indexes 1 to 5, so index 0 is left for callers of
	 * p_fireEmitter.
	 */
	c_Emitter[] m_starEmitters;
	c_PictureHelpDialog m_helpDialog;
	c_PurchaseDialog m_purchaseDialog;
	int m_level;
	boolean m_isRevisiting;
	c_ArrayList8 m_words;
	/**
	 * In a revisit this is not loaded from saved data, so it keeps whatever value the instance
	 * already held.
	 */
	int m_solvedCount;
	c_TextPopup m_helpPopup;
	c_Label m_msgLabel;
	c_SimpleButton m_nextButton;
	c_TextPopup m_msgPopup;
	c_RateUsDialog m_rateUsDialog;
	c_AdDialog m_adDialog;
	public c_WordScene(){
		super();
		m_picShade=null;
		m_dlgShade=null;
		m_headerArea=null;
		m_wordArea=null;
		m_tileArea=null;
		m_starEmitters=new c_Emitter[6];
		m_helpDialog=null;
		m_purchaseDialog=null;
		m_level=0;
		m_isRevisiting=false;
		m_words=(new c_ArrayList8()).m_ArrayList_new();
		m_solvedCount=0;
		m_helpPopup=null;
		m_msgLabel=null;
		m_nextButton=null;
		m_msgPopup=null;
		m_rateUsDialog=null;
		m_adDialog=null;
	}
	/**
	 * Builds the layers with z-orders 5 for the header, 6 and 8 for the shades, 7 for the stars
	 * and 9 for the dialogs. On a 1080x1920 screen the block width is min(972, 1152) = 972, and
	 * the tile area gets the height left over, 1920 - 124.8 - 864 = 931.2.
	 */
	public final c_WordScene m_WordScene_new(){
		super.m_Scene_new();
		c_Sprite l_bg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bgColor=c_ImageManager.m_COLOR_WHITE;
		l_bg.p_clearColor();
		l_bg.p_setSize(p_width(),p_height(),true,true);
		l_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(l_bg);
		m_picShade=(new c_Shade()).m_Shade_new(true);
		m_picShade.p_setSize(p_width(),p_height(),true,true);
		m_picShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_picShade,6);
		m_picShade.p_visible2(false);
		m_dlgShade=(new c_Shade()).m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(false);
		m_headerArea=(new c_HeaderArea()).m_HeaderArea_new(p_width(),p_height()*0.065f);
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		p_addChild2(m_headerArea,5);
		float l_blockW=bb_math.g_Min2(p_width()*0.9f,p_height()*0.6f);
		m_wordArea=(new c_WordArea()).m_WordArea_new(l_blockW,p_height()*0.45f);
		m_wordArea.p_setAnchorPoint(0.5f,0.0f);
		m_wordArea.p_setPosition(p_width()*0.5f,m_headerArea.p_bottom());
		p_addChild(m_wordArea);
		// Passes the word area's margin so that both blocks line up horizontally.
		m_tileArea=(new c_TileArea()).m_TileArea_new(l_blockW,p_height()-m_headerArea.p_height()-m_wordArea.p_height(),m_wordArea.m_margin);
		m_tileArea.p_setAnchorPoint(0.5f,0.0f);
		m_tileArea.p_setPosition(p_width()*0.5f,m_wordArea.p_bottom());
		p_addChild(m_tileArea);
		for(int l_i=0;l_i<bb_std_lang.length(m_starEmitters);l_i=l_i+1){
			m_starEmitters[l_i]=(new c_Emitter()).m_Emitter_new(c_ImageManager.m_getCached("star.png",1),null,null);
			m_starEmitters[l_i].p_setParticleSize(p_height()*0.03f,0.25f);
			m_starEmitters[l_i].p_setFadeRate(-0.5f,0.1f);
			// At 2000 particles per second with a cap of 20, each burst emits almost at once and
			// then stops.
			m_starEmitters[l_i].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[l_i].m_maxEmittedParticles=20;
			m_starEmitters[l_i].m_emissionAngleVar=180.0f;
			m_starEmitters[l_i].p_setParticleSpeed(p_height()*0.3f,p_height()*0.01f);
			m_starEmitters[l_i].p_setFriction(0.9f);
			m_starEmitters[l_i].p_setParticleAngularVelocity(0.0f,90.0f);
			m_starEmitters[l_i].p_setParticleGrowthRate2(-p_height()*0.02f);
			m_starEmitters[l_i].p_setParticleLifespan(2.0f,0.0f);
			m_starEmitters[l_i].m_particleAngleVar=180.0f;
			p_addChild2(m_starEmitters[l_i],7);
			m_starEmitters[l_i].p_cacheParticles(15);
		}
		m_helpDialog=(new c_PictureHelpDialog()).m_PictureHelpDialog_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_help[c_Data.m_language],this);
		m_helpDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_helpDialog.p_visible2(false);
		p_addChild2(m_helpDialog,9);
		m_purchaseDialog=(new c_PurchaseDialog()).m_PurchaseDialog_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_getCoins[c_Data.m_language],this);
		m_purchaseDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_purchaseDialog.p_visible2(false);
		p_addChild2(m_purchaseDialog,9);
		return this;
	}
	/**
	 * Resetting the emitted count lets the cap of 20 be reached again, so the same emitter can be
	 * fired more than once.
	 */
	public final void p_fireEmitter(int l_emitterIndex,float l_x,float l_y){
		m_starEmitters[l_emitterIndex].p_setPosition(l_x,l_y);
		m_starEmitters[l_emitterIndex].m_emittedParticleCount=0;
		m_starEmitters[l_emitterIndex].m_emitting=true;
	}
	/**
	 * Hides the tiles and shows a random message with a Next button. The label and the button are
	 * created on the first call and reused on later calls.
	 */
	public final void p_finishLevel(){
		m_tileArea.p_visible2(false);
		for(int l_i=1;l_i<bb_std_lang.length(m_starEmitters);l_i=l_i+1){
			p_fireEmitter(l_i,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()));
		}
		bb_director.g_soundManager.p_playSound(1,-1);
		String l_msg=c_TextManager.m_bravoText[c_Data.m_language][(int)bb_random.g_Rnd3(4.0f)];
		if(m_msgLabel==null){
			m_msgLabel=(new c_Label()).m_Label_new(l_msg,bb_.g_boldFont,1.0f,2,false,false,0.0f,0.0f);
			p_addChild(m_msgLabel);
		}else{
			m_msgLabel.p_visible2(true);
			m_msgLabel.p_setText(l_msg);
		}
		// Scales the label to fit both 8% of the height and 80% of the width. A 500x100 label on
		// 1080x1920 gives min(1.536, 1.728) = 1.536, so the height limit applies.
		m_msgLabel.p_resizeBy2(bb_math.g_Min2(p_height()*0.08f/m_msgLabel.p_height(),p_width()*0.8f/m_msgLabel.p_width()),true,true);
		m_msgLabel.p_setPosition(p_width()*0.5f,m_tileArea.p_top()+m_msgLabel.p_height()*1.5f);
		m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_MD_PINK);
		if(m_nextButton==null){
			float l_btnH=p_height()*0.08f;
			float l_btnW=bb_math.g_Min2(l_btnH*5.0f,p_width()*0.5f);
			m_nextButton=(new c_SimpleButton()).m_SimpleButton_new(l_btnW,l_btnH,c_TextManager.m_nxt[c_Data.m_language],bb_.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_PINK,new int[]{1,0,1,0},bb_std_lang.emptyIntArray,0.8f);
			p_addChild(m_nextButton);
		}else{
			m_nextButton.p_visible2(true);
		}
		m_nextButton.p_setPosition(p_width()*0.5f,m_msgLabel.p_bottom()+m_nextButton.p_height());
	}
	/**
	 * Moves words from the front of the list into the word area until p_addBlock refuses one; the
	 * refused word stays first in the list for the next call. It also counts down the network ad:
	 * each call lowers the counter, and at zero or below it shows a ready interstitial and resets
	 * the counter to the frequency. If no interstitial is ready it only requests a load, and it
	 * tries again on the next call.
	 */
	public final void p_startNextBlock(){
		c_WordData l_word=null;
		if(m_words.p_Size()>0){
			m_tileArea.p_addLetters2();
			do{
				l_word=m_words.p_GetFirst();
				if(m_wordArea.p_addBlock(l_word)==false){
					break;
				}
				m_words.p_RemoveFirst();
			}while(!(m_words.p_Size()==0));
		}else{
			if(m_wordArea.p_isSolved()){
				p_finishLevel();
			}else{
				// The list is empty but the area is unsolved, so only the letters are refilled.
				m_tileArea.p_addLetters2();
			}
		}
		if(bb_.g_networkAdFrequency>0 && bb_.g_isPayingUser==false){
			if(bb_.g_networkAdCountDown<=0){
				if(bb_.g_networkAdManager.isInterstitialReady()){
					bb_.g_networkAdManager.showInterstitial();
					bb_.g_networkAdCountDown=bb_.g_networkAdFrequency;
				}else{
					bb_.g_networkAdManager.loadInterstitial();
				}
			}else{
				bb_.g_networkAdCountDown-=1;
			}
		}
	}
	/**
	 * Only halves with status 0 add their syllables to the tile pool, and both halves of each word
	 * (j = 0 and 1) are checked. Cost lookups clamp to the last table entry, so level 7 with five
	 * costs uses index 4.
	 */
	public final void p_initWith(int l_level,boolean l_isRevisiting){
		this.m_level=l_level;
		this.m_isRevisiting=l_isRevisiting;
		m_words=c_Data.m_getAllWordsForLevel(l_level,m_isRevisiting);
		if(l_isRevisiting==false){
			m_solvedCount=c_Data.m_getDoneCount(l_level);
		}
		m_headerArea.p_init6(l_level,m_solvedCount);
		c_StringArrayList l_vocab=(new c_StringArrayList()).m_StringArrayList_new();
		for(int l_i=0;l_i<m_words.p_Size();l_i=l_i+1){
			c_WordData l_w=m_words.p_Get2(l_i);
			for(int l_j=0;l_j<2;l_j=l_j+1){
				if(l_w.m_status[l_j]==0){
					l_vocab.p_AddAll(l_w.m_syllables[l_j]);
				}
			}
		}
		m_tileArea.m_pool=l_vocab;
		m_helpDialog.p_setItemCosts(new int[]{c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,l_level)],c_Data.m_highlightCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_highlightCost)-1,l_level)],0});
		m_helpDialog.p_updateButtonStatus();
		// Shows the rules once per scene instance, and only early in level 0.
		if(l_level==0 && m_solvedCount<=1 && m_helpPopup==null){
			m_helpPopup=(new c_TextPopup()).m_TextPopup_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_rules[c_Data.m_language],c_TextManager.m_helpText[c_Data.m_language],null,0.037f);
			m_helpPopup.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_helpPopup.p_visible2(true);
			p_addChild2(m_helpPopup,9);
			m_helpPopup.p_show(true);
		}
		p_startNextBlock();
	}
	/**
	 * Returns false when the ad manager picks no ad, so the caller goes on to leave the scene.
	 * When an ad is shown, the scene stays until the dialog calls back.
	 */
	public final boolean p_showAdDialog(){
		boolean l_result=bb_.g_adManager.p_chooseNextAd();
		if(l_result==false){
			return false;
		}
		String l_msg=bb_.g_adManager.p_adText();
		if(bb_.g_adManager.p_adCoins()>0){
			l_msg=l_msg+("\n"+c_TextManager.m_bonus[c_Data.m_language]+": "+String.valueOf(bb_.g_adManager.p_adCoins())+" "+c_TextManager.m_coins[c_Data.m_language]);
		}
		m_adDialog=(new c_AdDialog()).m_AdDialog_new(p_width()*0.85f,p_width()*0.85f,bb_.g_adManager.p_adTitle(),l_msg,this);
		m_adDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_adDialog,9);
		m_adDialog.p_show(true);
		return true;
	}
	public final void p_exitScene2(boolean l_allowAd){
		boolean l_adShown=false;
		if(l_allowAd){
			l_adShown=p_showAdDialog();
		}
		if(l_adShown==false){
			bb_director.g_replaceScene(((new c_LevelScene()).m_LevelScene_new()),true,true);
		}
	}
	public final void p_onNextButton(){
		// Offers the rating dialog only while the invitation mode is below 2, the store address
		// and package id are both non-empty, and the player has not rated yet.
		if(bb_.g_ratingInvitationMode<2 && bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0 && c_Data.m_hasRated()==false){
			m_rateUsDialog=(new c_RateUsDialog()).m_RateUsDialog_new(p_height()*0.45f,p_height()*0.5f,c_TextManager.m_bonus[c_Data.m_language],this);
			m_rateUsDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_rateUsDialog.p_visible2(false);
			p_addChild2(m_rateUsDialog,9);
			m_rateUsDialog.p_show(true);
		}else{
			p_exitScene2(true);
		}
	}
	/**
	 * The saved amount and the displayed change can differ, because the counter moves by
	 * l_displayModifier, not by l_amount.
	 */
	public final void p_addCoins(int l_amount,int l_displayModifier){
		c_Data.m_addCoins(l_amount);
		m_headerArea.m_coinCounter.p_value(m_headerArea.m_coinCounter.p_value2()+l_displayModifier);
		m_helpDialog.p_updateButtonStatus();
	}
	public final void p_addCoins2(int l_amount){
		p_addCoins(l_amount,l_amount);
	}
	/**
	 * The solved count and the header rise even during a revisit, but coins, word status and
	 * unlocking are saved only outside a revisit.
	 */
	public final void p_onWordSolved(c_WordData l_word,int l_selector){
		m_tileArea.p_collapseSelected(l_word.m_syllables[l_selector]);
		m_solvedCount+=1;
		m_headerArea.p_updateSolvedCount(m_solvedCount);
		if(m_isRevisiting==false){
			c_Data.m_updateWordStatus(l_word.m_id,l_selector,1,l_word.m_purchasedCount[l_selector]);
			p_addCoins2(c_Data.m_points[bb_math.g_Min(bb_std_lang.length(c_Data.m_points)-1,m_level)]);
			int l_threshold=0;
			if(m_level<bb_std_lang.length(c_Data.m_UNLOCK_THRESHOLD)){
				l_threshold=c_Data.m_UNLOCK_THRESHOLD[m_level];
			}
			int l_remaining=c_Data.m_getWordCount(m_level)-m_solvedCount;
			// The next level unlocks when few enough words remain. For example, with 20 words, a
			// threshold of 5 and 15 solved, 5 remain, so it unlocks. Levels past the threshold
			// table use 0, so every word must be solved. Every later solve repeats the unlock.
			if(l_remaining<=l_threshold){
				c_Data.m_unlockLevel(m_level+1);
				m_wordArea.m_unlockLabel.p_visible2(true);
			}
			c_Data.m_saveData();
		}
		bb_director.g_soundManager.p_playSound(3,-1);
	}
	/**
	 * Priority runs from the base class, to the first visible popup in a fixed order (that popup's
	 * answer is final), to the word area, then back or Escape, then touches.
	 */
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(m_msgPopup!=null && m_msgPopup.p_visible()){
			return m_msgPopup.p_receiveInput();
		}else{
			if(m_helpPopup!=null && m_helpPopup.p_visible()){
				return m_helpPopup.p_receiveInput();
			}else{
				if(m_helpDialog.p_visible()){
					return m_helpDialog.p_receiveInput();
				}else{
					if(m_purchaseDialog!=null && m_purchaseDialog.p_visible()){
						return m_purchaseDialog.p_receiveInput();
					}else{
						if(m_rateUsDialog!=null && m_rateUsDialog.p_visible()){
							return m_rateUsDialog.p_receiveInput();
						}else{
							if(m_adDialog!=null && m_adDialog.p_visible()){
								return m_adDialog.p_receiveInput();
							}
						}
					}
				}
			}
		}
		if(m_wordArea.p_receiveInput()){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)==true){
			p_exitScene2(true);
			return true;
		}else{
			if(bb_input.g_TouchHit(0)!=0){
				if(m_nextButton!=null && m_nextButton.p_visible()){
					if(m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1);
						p_onNextButton();
						return true;
					}else{
						// While Next is visible, touches outside it are swallowed, so the tiles
						// and header get no input.
						return false;
					}
				}
				if(m_tileArea.p_receiveInput()){
					return true;
				}
				if(m_headerArea.p_receiveInput()){
					return true;
				}
			}
		}
		return false;
	}
	public final void p_initPurchaseRequest(int l_index){
		String l_sku=c_Data.m_getSku(l_index);
		bb_.g_purchaseManager.p_sendPurchaseRequest(l_sku);
	}
	/**
	 * The help dialog's actions are -1 to close, 0 to reveal a letter, 1 to highlight and 2 to
	 * shuffle. During a revisit the coin check is skipped and nothing is charged.
	 */
	public final void p_onButtonPressed(c_Popup l_source,int l_action){
		if(l_source==m_helpDialog){
			if(l_action==-1){
				m_tileArea.m_animatedHelpButton=true;
			}else{
				if(l_action==0){
					int l_currentCoins=c_Data.m_getCoinCount();
					int l_requiredCoins=c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost)-1,m_level)];
					if(l_currentCoins<l_requiredCoins && m_isRevisiting==false){
						m_purchaseDialog.p_show(true);
					}else{
						c_WordData l_targetWord=m_wordArea.p_revealSyllables(false);
						// Coins are taken only when a word was actually revealed. The purchase
						// index chosen by p_revealSyllables selects which half's status is saved.
						if(l_targetWord!=null && m_isRevisiting==false){
							p_addCoins2(-l_requiredCoins);
							int l_wordIndex=l_targetWord.m_lastPurchaseIndex;
							c_Data.m_updateWordStatus(l_targetWord.m_id,l_wordIndex,l_targetWord.m_status[l_wordIndex],l_targetWord.m_purchasedCount[l_wordIndex]);
							c_Data.m_saveData();
						}
						m_tileArea.m_animatedHelpButton=true;
					}
				}else{
					if(l_action==1){
						int l_currentCoins2=c_Data.m_getCoinCount();
						int l_requiredCoins2=c_Data.m_highlightCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_highlightCost)-1,m_level)];
						if(l_currentCoins2<l_requiredCoins2 && m_isRevisiting==false){
							m_purchaseDialog.p_show(true);
						}else{
							c_WordData l_targetWord2=m_wordArea.p_revealSyllables(true);
							if(l_targetWord2!=null && m_isRevisiting==false){
								p_addCoins2(-l_requiredCoins2);
								int l_wordIndex2=l_targetWord2.m_lastPurchaseIndex;
								c_Data.m_updateWordStatus(l_targetWord2.m_id,l_wordIndex2,l_targetWord2.m_status[l_wordIndex2],l_targetWord2.m_purchasedCount[l_wordIndex2]);
								c_Data.m_saveData();
							}
							m_tileArea.m_animatedHelpButton=true;
						}
					}else{
						if(l_action==2){
							m_tileArea.p_shuffleSyllables(21,false);
							m_tileArea.m_animatedHelpButton=true;
						}
					}
				}
			}
			return;
		}
		// Accepting the rating grants 100 coins, marks the player as rated and opens the store.
		// The scene is then left without an ad, while declining exits with an ad allowed.
		if(l_source==m_rateUsDialog){
			if(l_action==0){
				c_Data.m_setRated(true);
				p_addCoins2(100);
				c_Data.m_saveData();
				if(bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0){
					bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_packageId[1]);
				}
				p_exitScene2(false);
			}else{
				p_exitScene2(true);
			}
			return;
		}
		// Every choice in the ad dialog leaves the scene with ads disabled, so a second ad never
		// follows.
		if(l_source==m_adDialog){
			if(l_action==0){
				bb_.g_adManager.p_setAdClicked();
				if(bb_.g_adManager.p_adCoins()>0){
					p_addCoins2(bb_.g_adManager.p_adCoins());
					c_Data.m_saveData();
				}
				bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1]+bb_.g_adManager.p_appId());
			}else{
				if(l_action==1){
					bb_.g_adManager.p_snoozeAd();
				}
			}
			p_exitScene2(false);
			return;
		}
		if(l_source==m_purchaseDialog){
			// A non-negative action is the index of a store product.
			if(l_action>=0){
				p_initPurchaseRequest(l_action);
			}else{
				m_tileArea.m_animatedHelpButton=true;
			}
			return;
		}
		// Closing a message popup returns the player to the help dialog.
		if(l_source==m_msgPopup){
			m_helpDialog.p_show(true);
			return;
		}
	}
	public final void p_showShade(boolean l_active){
		m_dlgShade.p_show(l_active);
	}
	/**
	 * Reuses one message popup, creating it on first use.
	 */
	public final void p_showPopup(String l_title,String l_message){
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(l_title,l_message);
		}else{
			m_msgPopup=(new c_TextPopup()).m_TextPopup_new(0.8f*p_width(),0.6f*p_width(),l_title,l_message,this,0.037f);
			m_msgPopup.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,9);
		}
		m_msgPopup.p_show(true);
		m_tileArea.m_animatedHelpButton=true;
	}
	/**
	 * Status 0 refreshes the coin display from the stored count, 1 only animates the help button,
	 * 2 and 3 show a cancelled message, and any other status shows the error text at index 4. The
	 * message is otherwise picked by the status code itself.
	 */
	public final void p_onPurchaseComplete(int l_statusCode,c_Product l_productData,int l_originalRequestCode,String l_receipt){
		if(l_statusCode==0){
			p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][l_statusCode]);
			m_headerArea.m_coinCounter.p_value(c_Data.m_getCoinCount());
			m_helpDialog.p_updateButtonStatus();
		}else{
			if(l_statusCode==3){
				p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][l_statusCode]);
			}else{
				if(l_statusCode==1){
					m_tileArea.m_animatedHelpButton=true;
				}else{
					if(l_statusCode==2){
						p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][l_statusCode]);
					}else{
						p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
					}
				}
			}
		}
	}
	public final void p_onRestorePurchasesComplete(int l_statusCode,c_Product[] l_purchasedProducts){
	}
}
