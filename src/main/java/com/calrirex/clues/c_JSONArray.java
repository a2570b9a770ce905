/*
 * Holds a JSON array's items in list order and writes them as compact JSON, each item through its
 * own p_ToJSONString.
 */
package com.calrirex.clues;

class c_JSONArray extends c_JSONDataItem{
	c_List m_values=(new c_List()).m_List_new();
	public final c_JSONArray m_JSONArray_new(){
		return this;
	}
	public final String p_ToJSONString(){
		c_StringBuilder t_sb=(new c_StringBuilder()).m_StringBuilder_new(16);
		t_sb.p_AddString("[");
		c_Enumerator t_e=m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			t_sb.p_AddString(t_e.p_NextObject().p_ToJSONString());
			// Checked after each item so that no comma follows the last one; an empty list gives
			// [].
			if(t_e.p_HasNext()){
				t_sb.p_AddString(",");
			}
		}
		t_sb.p_AddString("]");
		return t_sb.p_ToString();
	}
}
