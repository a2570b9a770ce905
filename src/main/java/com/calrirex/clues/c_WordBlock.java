/*
 * Shows one clue-and-answers panel: a background strip, a c_Clue on one side and two c_WordLine
 * rows beside it. It keeps these in step with the c_WordData it holds. The area hands it data
 * through p_initWith2, and the other methods reveal letters on the matching line after guesses or
 * hint purchases.
 */
package com.calrirex.clues;

class c_WordBlock extends c_Node2d
{
	
	c_Sprite m_bg=null;
	c_Clue m_clue=null;
	c_WordLine[] m_lines=new c_WordLine[2];
	c_WordData m_wordData=null;
	public c_WordBlock() {
		super();
	}
	public final c_WordBlock m_WordBlock_new(float t_w,float t_h,boolean t_inReverse){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(t_w,t_h*.65f,true,true);
		m_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(m_bg);
		m_clue=new c_Clue().m_Clue_new(t_h,t_inReverse);
		if(t_inReverse){
			m_clue.p_setPosition(t_w-m_clue.p_width()*.5f,t_h*.5f);
		}else{
			m_clue.p_setPosition(m_clue.p_width()*.5f,t_h*.5f);
		}
		p_addChild(m_clue);
		for(int t_i=0;t_i<2;t_i++){
			m_lines[t_i]=new c_WordLine().m_WordLine_new(t_w,t_h*.25f);
			// Anchor y of 1 for the first line and 0 for the second places them just above and
			// just below the vertical centre.
			m_lines[t_i].p_setAnchorPoint(.5f,(float)(1-t_i));
			if(t_inReverse){
				m_lines[t_i].p_setPosition((t_w-m_clue.p_width())*.5f,t_h*.5f);
			}else{
				m_lines[t_i].p_setPosition(t_w-(t_w-m_clue.p_width())*.5f,t_h*.5f);
			}
			p_addChild(m_lines[t_i]);
		}
		return this;
	}
	public final c_WordBlock m_WordBlock_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Refuses new data while the current set still has an unsolved word. Solved words are shown in
	 * full, and the rest up to their bought letters.
	 */
	public final boolean p_initWith2(c_WordData t_wd){
		if(m_wordData!=null && !m_wordData.p_isSolved()){
			return false;
		}
		m_wordData=t_wd;
		m_clue.p_setClue(m_wordData);
		for(int t_i=0;t_i<2;t_i++){
			m_lines[t_i].p_initWith3(t_wd.m_words[t_i],t_wd.p_getPurchasedLetterCount(t_i));
			if(t_wd.m_status[t_i]==1){
				m_lines[t_i].p_showLetters(t_wd.m_words[t_i].length());
			}
		}
		return true;
	}
	public final int p_findMatchAndMakeSolved(String t_word){
		if(m_wordData==null){
			return -1;
		}
		int t_index=m_wordData.p_findMatchAndMakeSolved(t_word);
		if(t_index>=0){
			m_lines[t_index].p_showLetters(t_word.length());
		}
		return t_index;
	}
	public final void p_updateWordLine(int t_index){
		if(m_wordData.m_status[t_index]==1){
			m_lines[t_index].p_showLetters(m_wordData.m_words[t_index].length());
		}else{
			m_lines[t_index].p_showLetters(m_wordData.p_getPurchasedLetterCount(t_index));
		}
	}
}
