/*
 * Syllables are kept as a list so that one can be taken out later; p_updateText rebuilds m_text
 * from them after every change and shows it in the label. Adding or removing passes the new text
 * to the parent c_WordArea's p_checkIfSolved, while p_clearInput resets without that check.
 */
package com.calrirex.clues;

/**
 * Box showing the syllables of the chosen tiles in the order they were chosen. Each change hands
 * the typed word to the word area that holds the box.
 */
class c_InputContainer extends c_Node2d{
	/**
	 * Starts at 0, which makes p_canAddLetters refuse any non-empty letters until it is raised.
	 */
	int m_maxLetters=0;
	c_StringArrayList m_syllables=new c_StringArrayList().m_StringArrayList_new();
	String m_text="";
	c_Label m_label=null;
	public final c_InputContainer m_InputContainer_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_bg.p_setColor2(c_ImageManager.m_COLOR_GREY_224);
		t_bg.p_setSize(t_w,t_h,true,true);
		t_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(t_bg);
		m_label=new c_Label().m_Label_new(" ",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		m_label.p_resizeBy2(t_h*.7f/m_label.p_height(),true,true);
		m_label.p_setPosition(t_w*.5f,t_h*.53f);
		m_label.p_setColor2(c_ImageManager.m_COLOR_MD_BLUEGREY_DARK);
		p_addChild(m_label);
		p_updateText();
		return this;
	}
	public final void p_updateText(){
		m_text="";
		for(int t_i=0;t_i<m_syllables.p_Size();t_i=t_i+1){
			m_text+=m_syllables.p_GetString(t_i);
		}
		m_label.p_setText(m_text);
	}
	public final boolean p_canAddLetters(String t_letters){
		// Counts characters: with 6 allowed and a text of 4, a 2-letter syllable fits but a
		// 3-letter one does not.
		return m_text.length()+t_letters.length()<=m_maxLetters;
	}
	public final void p_addLetters(String t_letters){
		m_syllables.p_Add7(new c_StringObject().m_StringObject_new3(t_letters));
		p_updateText();
		bb_std_lang.as(c_WordArea.class,p_parent2()).p_checkIfSolved(m_text);
	}
	public final boolean p_canRemoveLetters(String t_letters){
		return m_syllables.p_ContainsString(t_letters);
	}
	public final void p_removeLetters(String t_letters){
		// Removes the last matching syllable, so removing ka from ka, ta, ka leaves ka, ta.
		m_syllables.p_RemoveAt(m_syllables.p_LastIndexOfString(t_letters));
		p_updateText();
		bb_std_lang.as(c_WordArea.class,p_parent2()).p_checkIfSolved(m_text);
	}
	public final void p_clearInput(){
		m_syllables=new c_StringArrayList().m_StringArrayList_new();
		p_updateText();
	}
}
