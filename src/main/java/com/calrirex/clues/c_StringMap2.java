/*
 * Compares two Strings lexicographically with compareTo for this c_Map4-derived map.
 */
package com.calrirex.clues;

class c_StringMap2 extends c_Map4{
	public final c_StringMap2 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
