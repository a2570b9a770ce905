/*
 * Shows one answer word as a label that reveals a prefix and dots the rest.
 */
package com.calrirex.clues;

class c_WordLine extends c_Node2d
{
	
	c_Label m_wordLabel=null;
	String m_word="";
	public c_WordLine() {
		super();
	}
	public final c_WordLine m_WordLine_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_wordLabel=new c_Label().m_Label_new("",bb_.g_mediumFont,1.0f,1,false,false,0.0f,0.0f);
		// Scales the label so its text fills 90% of the line height.
		m_wordLabel.p_resizeBy2(t_h*.9f/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setPosition(t_w*.5f,t_h*.53f);
		p_addChild(m_wordLabel);
		return this;
	}
	public final c_WordLine m_WordLine_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Example: HELLO with 2 letters shows "HE . . ."; with 0 it shows five dots separated by
	 * spaces.
	 */
	public final void p_showLetters(int t_letterCount){
		String t_letters=bb_std_lang.slice(m_word,0,t_letterCount);
		// Hidden letters are shown as dots
		for(int t_i=t_letterCount;t_i<m_word.length();t_i++){
			if(t_letters.length()>0){
				t_letters+=" ";
			}
			t_letters+=".";
		}
		m_wordLabel.p_setText(t_letters.trim());
	}
	public final void p_initWith3(String t_word,int t_visibleLetters){
		m_word=t_word;
		p_showLetters(t_visibleLetters);
	}
}
