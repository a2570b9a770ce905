/*
 * Collects string pieces in an array that grows as needed and joins them into one string only when
 * p_ToString is called.
 */
package com.calrirex.clues;

class c_StringBuilder{
	String[] m_retStrings;
	int m_index;
	public c_StringBuilder(){
		m_retStrings=bb_std_lang.emptyStringArray;
		m_index=0;
	}

	public final c_StringBuilder m_StringBuilder_new(int t_estSize){
		// Clamped to at least one slot because capacity grows only by doubling (1, 2, 4, ...), and
		// a zero-length array would stay at zero.
		m_retStrings=bb_std_lang.stringArray(t_estSize<1 ? 1 : t_estSize);
		return this;
	}
	public final void p_AddString(String t_s){
		if(m_index==bb_std_lang.length(m_retStrings)){
			m_retStrings=bb_std_lang.resize(m_retStrings,bb_std_lang.length(m_retStrings)*2);
		}
		m_retStrings[m_index]=t_s;
		m_index+=1;
	}
	public final String p_ToString(){
		if(m_index<2){
			return m_retStrings[0];
		}
		return bb_std_lang.join("",bb_std_lang.sliceArray(m_retStrings,0,m_index));
	}
}
