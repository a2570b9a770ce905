/*
 * Holds a JSON object's named members and writes them as compact JSON. The AddPrim methods wrap a
 * boolean, int or string in the matching item and store it through p_AddItem; the GetItem getters
 * look a name up and convert the item with its own p_ToString, p_ToInt or p_ToBool.
 */
package com.calrirex.clues;

/**
 * Keys are kept in a c_StringMap, so they are written in key order. The getters with a second
 * argument give it back for a missing key.
 */
class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=(new c_StringMap()).m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		return this;
	}
	public final void p_AddItem(String t_name,c_JSONDataItem t_dataItem){
		m_values.p_Set(t_name,t_dataItem);
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,(new c_JSONBool()).m_JSONBool_new(t_value));
	}
	public final void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,(new c_JSONInteger()).m_JSONInteger_new(t_value));
	}
	public final void p_AddPrim4(String t_name,String t_value){
		p_AddItem(t_name,(new c_JSONString()).m_JSONString_new(t_value));
	}
	public final c_JSONDataItem p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	public final String p_GetItem2(String t_name,String t_defaultValue){
		c_JSONDataItem t_item=p_GetItem(t_name);
		if(t_item==null){
			return t_defaultValue;
		}
		// A c_JSONString gives its raw text without quotes; other kinds give their JSON text, e.g.
		// 12 for an integer.
		return t_item.p_ToString();
	}
	public final int p_GetItem3(String t_name,int t_defaultValue){
		c_JSONDataItem t_item=p_GetItem(t_name);
		if(t_item==null){
			return t_defaultValue;
		}
		// A member of another kind gives the base class's 0, not the default; e.g. a string member
		// yields 0.
		return t_item.p_ToInt();
	}
	public final boolean p_GetItem5(String t_name,boolean t_defaultValue){
		c_JSONDataItem t_item=p_GetItem(t_name);
		if(t_item==null){
			return t_defaultValue;
		}
		return t_item.p_ToBool();
	}
	public final String p_ToJSONString(){
		c_StringBuilder t_sb=(new c_StringBuilder()).m_StringBuilder_new(16);
		t_sb.p_AddString("{");
		c_NodeEnumerator t_e=m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_Node t_node=t_e.p_NextObject();
			// The key is escaped and quoted; the value writes itself, recursing into nested
			// objects and arrays.
			t_sb.p_AddString("\""+c_JSONData.m_EscapeJSON(t_node.p_Key())+"\":"+t_node.p_Value().p_ToJSONString());
			if(t_e.p_HasNext()){
				t_sb.p_AddString(",");
			}
		}
		t_sb.p_AddString("}");
		return t_sb.p_ToString();
	}
}
