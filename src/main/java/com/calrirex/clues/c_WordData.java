/*
 * Holds one puzzle entry: two answer words split into syllables, an optional clue, and for each
 * word a solved flag (status 1) and a count of bought hint syllables. Words are filled in by
 * p_addWord. Guesses and purchases then update m_status and m_purchasedCount, which the display
 * classes read to decide how many letters to show.
 */
package com.calrirex.clues;

class c_WordData
{
	
	String m_id="";
	String m_type="";
	String m_photoPath="";
	String[] m_words=bb_std_lang.stringArray(2);
	c_StringArrayList[] m_syllables=new c_StringArrayList[2];
	String m_clue="";
	int[] m_status=new int[2];
	int[] m_purchasedCount=new int[2];
	int m_lastPurchaseIndex=-1;
	public c_WordData() {
	}
	/**
	 * Fills the first empty word slot; when both slots are taken the word is dropped.
	 */
	public final void p_addWord(String t_word){
		int t_ind=-1;
		for(int t_i=0;t_i<bb_std_lang.length(m_words);t_i++){
			if(m_words[t_i].length()==0){
				m_words[t_i]=t_word;
				t_ind=t_i;
				break;
			}
		}
		if(t_ind<0){
			return;
		}
		// Split the word into two-letter syllables
		m_syllables[t_ind]=new c_StringArrayList().m_StringArrayList_new();
		// Example: HELLO yields HE, LL and O, because an odd final letter forms its own one-letter
		// syllable.
		for(int t_j=0;t_j<t_word.length();t_j+=2){
			int t_k=t_j+1;
			if(t_k<t_word.length()){
				m_syllables[t_ind].p_Add7(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(t_word,t_j,t_j+2)));
			}else{
				m_syllables[t_ind].p_Add7(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(t_word,t_j,t_k)));
			}
		}
	}
	public final boolean p_isMissingClue(){
		return m_type.compareTo("t")==0 && m_clue.length()==0;
	}
	public final boolean p_isMissingAWord(){
		for(int t_i=0;t_i<bb_std_lang.length(m_words);t_i++){
			if(m_words[t_i].length()==0){
				return true;
			}
		}
		return false;
	}
	public final void p_clearSolvedStatus(){
		for(int t_i=0;t_i<2;t_i++){
			m_status[t_i]=0;
			m_purchasedCount[t_i]=0;
		}
	}
	public final boolean p_isSolved(){
		for(int t_i=0;t_i<bb_std_lang.length(m_status);t_i++){
			if(m_status[t_i]!=1){
				return false;
			}
		}
		return true;
	}
	/**
	 * Sums the lengths of the bought syllables; for example, HE and LL give 4.
	 */
	public final int p_getPurchasedLetterCount(int t_index){
		int t_letters=0;
		for(int t_i=0;t_i<m_purchasedCount[t_index];t_i++){
			t_letters+=m_syllables[t_index].p_GetString(t_i).length();
		}
		return t_letters;
	}
	public final int p_findMatchAndMakeSolved(String t_word){
		for(int t_i=0;t_i<bb_std_lang.length(m_status);t_i++){
			if(m_status[t_i]!=1){
				if(m_words[t_i].compareTo(t_word)==0){
					m_status[t_i]=1;
					return t_i;
				}
			}
		}
		return -1;
	}
	/**
	 * The count is capped at the number of syllables, but m_lastPurchaseIndex is updated even when
	 * the cap is hit.
	 */
	public final void p_increasePurchaseCountFor(int t_index){
		if(m_purchasedCount[t_index]<m_syllables[t_index].p_Size()){
			m_purchasedCount[t_index]+=1;
		}
		m_lastPurchaseIndex=t_index;
	}
	public final String p_getPurchasedLetters(int t_index){
		String t_letters="";
		for(int t_i=0;t_i<m_purchasedCount[t_index];t_i++){
			t_letters+=m_syllables[t_index].p_GetString(t_i);
		}
		return t_letters;
	}
	public final c_WordData m_WordData_new(){
		return this;
	}
}
