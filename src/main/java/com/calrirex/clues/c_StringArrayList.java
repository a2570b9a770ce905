/*
 * Extends the list with lookups by string value, reading each element as a c_StringObject and
 * comparing its text with compareTo, so a match must be exact and case-sensitive.
 */
package com.calrirex.clues;

class c_StringArrayList extends c_ArrayList9{
	public final c_StringArrayList m_StringArrayList_new(){
		super.m_ArrayList_new();
		return this;
	}
	/**
	 * The element must be a c_StringObject, and the range check runs only while m_rangeChecking is
	 * set.
	 */
	public final String p_GetString(int t_index){
		if(m_rangeChecking){
			this.p_RangeCheck(t_index);
		}
		return (bb_std_lang.as(c_StringObject.class,this.m_elements[t_index])).m_value;
	}
	public final boolean p_ContainsString(String t_value){
		for(int t_i=0;t_i<this.m_size;t_i=t_i+1){
			if((bb_std_lang.as(c_StringObject.class,this.m_elements[t_i])).m_value.compareTo(t_value)==0){
				return true;
			}
		}
		return false;
	}
	/**
	 * Only the first match is removed, scanning from index 0.
	 */
	public final boolean p_RemoveString(String t_value){
		for(int t_i=0;t_i<this.m_size;t_i=t_i+1){
			if((bb_std_lang.as(c_StringObject.class,this.m_elements[t_i])).m_value.compareTo(t_value)==0){
				this.p_RemoveAt(t_i);
				this.m_modCount+=1;
				return true;
			}
		}
		return false;
	}
	public final int p_IndexOfString(String t_value){
		for(int t_i=0;t_i<this.m_size;t_i=t_i+1){
			if((bb_std_lang.as(c_StringObject.class,this.m_elements[t_i])).m_value.compareTo(t_value)==0){
				return t_i;
			}
		}
		return -1;
	}
	/**
	 * Scans backward from the end, so for [a, b, a] it returns 2 for a, and -1 when nothing
	 * matches.
	 */
	public final int p_LastIndexOfString(String t_value){
		for(int t_i=this.m_size-1;t_i>=0;t_i=t_i+-1){
			if((bb_std_lang.as(c_StringObject.class,this.m_elements[t_i])).m_value.compareTo(t_value)==0){
				return t_i;
			}
		}
		return -1;
	}
}
