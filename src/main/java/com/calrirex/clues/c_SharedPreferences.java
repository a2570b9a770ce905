/*
 * JSON object kept in bb_app's saved state: m_init reads the stored string back into a new
 * instance, and p_commit writes the whole object out again.
 */
package com.calrirex.clues;

class c_SharedPreferences extends c_JSONObject
{
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	public static c_SharedPreferences m_init(){
		String t_data=bb_app.g_LoadState();
		c_SharedPreferences t_sp=new c_SharedPreferences().m_SharedPreferences_new();
		// An empty stored string leaves a fresh, empty object.
		if(t_data.length()>0){
			t_sp.m_values=bb_std_lang.as(c_JSONObject.class, c_JSONData.m_ReadJSON(t_data)).m_values;
		}
		return t_sp;
	}
	public final String p_ToString(){
		return super.p_ToString();
	}
	public final void p_commit(){
		bb_app.g_SaveState(p_ToJSONString());
	}
}
