/*
 * Holds a JSON true or false; p_ToBool gives the stored value where the base class always gives
 * false.
 */
package com.calrirex.clues;

class c_JSONBool extends c_JSONDataItem{
	boolean m_value=false;
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		this.m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return m_value?"true":"false";
	}
	public final boolean p_ToBool(){
		return m_value;
	}
}
