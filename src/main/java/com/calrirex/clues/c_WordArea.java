/*
 * Builds and runs the play area of a word round: two coloured word blocks stacked at the top, a
 * letter input box near the bottom and a hidden unlock label under it. Word data comes in through
 * p_addBlock, which gives it to the first block that is empty or fully solved. Typed guesses go
 * through p_checkIfSolved and bought hints through p_revealSyllables. On a solve, either path
 * notifies the owning c_WordScene, clears the input and recomputes the input's letter cap.
 * p_receiveInput only routes back presses and touches to the blocks' clues.
 */
package com.calrirex.clues;

class c_WordArea extends c_Node2d implements c_IUserInputReceiver
{
	
	/**
	 * Set to 4% of the area height; it spaces the blocks, the input box and the unlock label.
	 */
	float m_margin=.0f;
	c_InputContainer m_wordInput=null;
	c_WordBlock[] m_wordBlocks=new c_WordBlock[2];
	c_Label m_unlockLabel=null;
	public c_WordArea() {
		super();
	}
	public final c_WordArea m_WordArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_margin=p_height()*.04f;
		float t_wi=p_width()*.8f;
		float t_he=p_height()*.15f;
		float t_padding=m_margin*1.25f;
		m_wordInput=new c_InputContainer().m_InputContainer_new(t_wi,t_he);
		m_wordInput.p_setAnchorPoint(.5f,1.0f);
		m_wordInput.p_setPosition(p_width()*.5f,p_height()-t_padding);
		p_addChild(m_wordInput);
		float t_wi2=p_width();
		// The blocks split the height left after the input and three margins. For example, height
		// 1000 gives a margin of 40, and if the input is 150 high each block gets (1000-150-120)/2
		// = 365.
		float t_he2=(p_height()-m_wordInput.p_height()-m_margin*3.0f)/2.0f;
		int[][] t_colors=new int[][]{c_ImageManager.m_COLOR_MD_PURPLE,c_ImageManager.m_COLOR_MD_GREEN};
		for(int t_i=0;t_i<2;t_i++){
			m_wordBlocks[t_i]=new c_WordBlock().m_WordBlock_new(t_wi2,t_he2,t_i>0);
			m_wordBlocks[t_i].p_setAnchorPoint(.0f,.0f);
			m_wordBlocks[t_i].p_setPosition(.0f,m_margin+(float)(t_i)*t_he2);
			m_wordBlocks[t_i].m_bg.p_setColor2(t_colors[t_i]);
			p_addChild(m_wordBlocks[t_i]);
		}
		m_unlockLabel=new c_Label().m_Label_new(c_TextManager.m_nextLevelUnlocked[c_Data.m_language],bb_.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		// Takes the smaller factor so the label fits within both 80% of the width and 1.5 margins
		// of height.
		float t_s=bb_math.g_Min2((p_width()*.8f)/m_unlockLabel.p_width(),(m_margin*1.5f)/m_unlockLabel.p_height());
		m_unlockLabel.p_resizeBy2(t_s,true,true);
		m_unlockLabel.p_setAnchorPoint(.5f,0.0f);
		m_unlockLabel.p_setPosition(p_width()*.5f,m_wordInput.p_bottom());
		m_unlockLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		m_unlockLabel.p_visible2(false);
		p_addChild(m_unlockLabel);
		return this;
	}
	public final c_WordArea m_WordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * The cap is the length of the longest word not yet solved in either block, or 0 when no word
	 * is open.
	 */
	public final void p_updateMaxLetters(){
		int t_maxLetters=0;
		for(int t_i=0;t_i<2;t_i++){
			if(m_wordBlocks[t_i].m_wordData!=null){
				c_WordData t_wd=m_wordBlocks[t_i].m_wordData;
				for(int t_j=0;t_j<bb_std_lang.length(t_wd.m_words);t_j++){
					if(t_wd.m_status[t_j]!=1 && t_wd.m_words[t_j].length()>t_maxLetters){
						t_maxLetters=t_wd.m_words[t_j].length();
					}
				}
			}
		}
		m_wordInput.m_maxLetters=t_maxLetters;
	}
	/**
	 * Returns false while both blocks still hold unsolved words; the cap is refreshed only on
	 * success.
	 */
	public final boolean p_addBlock(c_WordData t_wd){
		for(int t_i=0;t_i<bb_std_lang.length(m_wordBlocks);t_i++){
			if(m_wordBlocks[t_i].p_initWith2(t_wd)){
				p_updateMaxLetters();
				return true;
			}
		}
		return false;
	}
	/**
	 * Empty blocks count as solved, so an area with no data reports true.
	 */
	public final boolean p_isSolved(){
		for(int t_i=0;t_i<bb_std_lang.length(m_wordBlocks);t_i++){
			if(m_wordBlocks[t_i].m_wordData!=null && !m_wordBlocks[t_i].m_wordData.p_isSolved()){
				return false;
			}
		}
		return true;
	}
	/**
	 * Returns true when the input was consumed here. A back press only closes an open clue (state
	 * above 0) and clears the activity's back flag; with no clue open it returns false.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			for(int t_i=0;t_i<bb_std_lang.length(m_wordBlocks);t_i++){
				c_Clue t_c=m_wordBlocks[t_i].m_clue;
				if(t_c.p_visible() && t_c.m_state>0){
					t_c.p_changeState();
					bb_director.g_activity.p_setBackPressed(false);
					return true;
				}
			}
			return false;
		}
		if(bb_input.g_TouchHit(0)==0){
			return false;
		}
		// While any clue is open, every touch is consumed, but the clue closes only if the touch
		// lands on it.
		for(int t_j=0;t_j<bb_std_lang.length(m_wordBlocks);t_j++){
			c_Clue t_c2=m_wordBlocks[t_j].m_clue;
			if(t_c2.p_visible() && t_c2.m_state>0){
				if(t_c2.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					t_c2.p_changeState();
				}
				return true;
			}
		}
		// With no clue open, a touch on a closed clue that has data opens it.
		for(int t_j2=0;t_j2<bb_std_lang.length(m_wordBlocks);t_j2++){
			c_Clue t_c3=m_wordBlocks[t_j2].m_clue;
			if(t_c3.p_visible() && t_c3.m_state==0 && t_c3.m_wordData!=null){
				if(t_c3.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					t_c3.p_changeState();
					return true;
				}
			}
		}
		return false;
	}
	public final boolean p_canAddLetters(String t_letters){
		return m_wordInput.p_canAddLetters(t_letters);
	}
	/**
	 * The scene is asked once per empty or solved block, so it can be asked twice in one call.
	 */
	public final void p_onTilesReplenished(){
		for(int t_i=0;t_i<2;t_i++){
			if(m_wordBlocks[t_i].m_wordData==null || m_wordBlocks[t_i].m_wordData.p_isSolved()){
				bb_std_lang.as(c_WordScene.class,p_scene()).p_startNextBlock();
			}
		}
	}
	/**
	 * Only the first block with an unsolved exact match is credited; a miss leaves the input as it
	 * is.
	 */
	public final void p_checkIfSolved(String t_word){
		for(int t_i=0;t_i<bb_std_lang.length(m_wordBlocks);t_i++){
			int t_index=m_wordBlocks[t_i].p_findMatchAndMakeSolved(t_word);
			if(t_index>=0){
				bb_std_lang.as(c_WordScene.class,p_scene()).p_onWordSolved(m_wordBlocks[t_i].m_wordData,t_index);
				m_wordInput.p_clearInput();
				p_updateMaxLetters();
				return;
			}
		}
	}
	/**
	 * Does nothing if t_word differs from that slot's word, if the slot is already solved, or if
	 * no block holds t_wd (matched by reference).
	 */
	public final void p_checkIfSolved2(String t_word,c_WordData t_wd,int t_index2){
		if(t_word.compareTo(t_wd.m_words[t_index2])!=0 || t_wd.m_status[t_index2]==1){
			return;
		}
		c_WordBlock t_wb=null;
		for(int t_i=0;t_i<2;t_i++){
			if(m_wordBlocks[t_i].m_wordData==t_wd){
				t_wb=m_wordBlocks[t_i];
				break;
			}
		}
		if(t_wb==null){
			return;
		}
		t_wd.m_status[t_index2]=1;
		t_wb.m_lines[t_index2].p_showLetters(t_wd.m_words[t_index2].length());
		bb_std_lang.as(c_WordScene.class,p_scene()).p_onWordSolved(t_wd,t_index2);
		m_wordInput.p_clearInput();
		p_updateMaxLetters();
	}
	public final void p_addLetters(String t_ch){
		m_wordInput.p_addLetters(t_ch);
	}
	public final boolean p_canRemoveLetters(String t_ch){
		return m_wordInput.p_canRemoveLetters(t_ch);
	}
	public final void p_removeLetters(String t_ch){
		m_wordInput.p_removeLetters(t_ch);
	}
	/**
	 * With t_full, an untouched word is preferred and all its remaining syllables are bought;
	 * otherwise a partly revealed word is preferred and one syllable is bought. Returns null when
	 * no word qualifies.
	 */
	public final c_WordData p_revealSyllables(boolean t_full){
		// The word index carries over between blocks; after two steps it wraps back to where it
		// started.
		int t_block=(int)(bb_random.g_Rnd3(2.0f));
		int t_wordIndex=(int)(bb_random.g_Rnd3(2.0f));
		c_PointInt t_full2=new c_PointInt().m_PointInt_new2(-1,-1);
		c_PointInt t_partial=new c_PointInt().m_PointInt_new2(-1,-1);
		// Starting from a random block and word, find an untouched word and a partly revealed one
		for(int t_i=0;t_i<2;t_i++){
			c_WordData t_wd=m_wordBlocks[t_block].m_wordData;
			if(t_wd==null){
				t_block+=1;
				t_block=bb_utilities.g_wrapNumber(t_block,0,1);
			}else{
				for(int t_j=0;t_j<2;t_j++){
					if(t_full2.m_x<0 && t_wd.m_status[t_wordIndex]==0 && t_wd.m_purchasedCount[t_wordIndex]==0){
						t_full2.m_x=t_block;
						t_full2.m_y=t_wordIndex;
					}
					if(t_partial.m_x<0 && t_wd.m_status[t_wordIndex]==0 && t_wd.m_purchasedCount[t_wordIndex]>0 && t_wd.m_purchasedCount[t_wordIndex]<t_wd.m_syllables[t_wordIndex].p_Size()){
						t_partial.m_x=t_block;
						t_partial.m_y=t_wordIndex;
					}
					t_wordIndex+=1;
					t_wordIndex=bb_utilities.g_wrapNumber(t_wordIndex,0,1);
				}
				t_block+=1;
				t_block=bb_utilities.g_wrapNumber(t_block,0,1);
			}
		}
		c_PointInt t_pi=null;
		if(t_full){
			if(t_full2.m_x>=0){
				t_pi=t_full2;
			}else if(t_partial.m_x>=0){
				t_pi=t_partial;
			}
		}else if(t_partial.m_x>=0){
			t_pi=t_partial;
		}else if(t_full2.m_x>=0){
			t_pi=t_full2;
		}
		if(t_pi==null){
			return null;
		}
		c_WordData t_wd2=m_wordBlocks[t_pi.m_x].m_wordData;
		int t_syllablePurchases=1;
		if(t_full){
			t_syllablePurchases=t_wd2.m_syllables[t_pi.m_y].p_Size()-t_wd2.m_purchasedCount[t_pi.m_y];
		}
		// Example: with syllables HE, LL, O and one already bought, t_full buys 3-1 = 2 more.
		for(int t_j2=0;t_j2<t_syllablePurchases;t_j2++){
			t_wd2.p_increasePurchaseCountFor(t_pi.m_y);
		}
		m_wordBlocks[t_pi.m_x].p_updateWordLine(t_pi.m_y);
		// Once all syllables are bought, the bought letters equal the word, so this marks it
		// solved.
		p_checkIfSolved2(t_wd2.p_getPurchasedLetters(t_pi.m_y),t_wd2,t_pi.m_y);
		return t_wd2;
	}
}
