/*
 * Holds a JSON integer as an int, written in decimal and read back through p_ToInt.
 */
package com.calrirex.clues;

class c_JSONInteger extends c_JSONDataItem{
	int m_value=0;
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		this.m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
	public final int p_ToInt(){
		return m_value;
	}
}
