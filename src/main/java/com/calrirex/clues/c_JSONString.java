/*
 * Holds a JSON string unescaped; p_ToJSONString quotes and escapes it, while p_ToString gives it
 * raw.
 */
package com.calrirex.clues;

class c_JSONString extends c_JSONDataItem{
	String m_value="";
	public final c_JSONString m_JSONString_new(String t_value){
		this.m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return "\""+c_JSONData.m_EscapeJSON(m_value)+"\"";
	}
	public final String p_ToString(){
		return m_value;
	}
}
