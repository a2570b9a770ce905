/*
 * Boxes one string so it can sit in object lists; the int and float builders store String.valueOf
 * text, so 7 gives "7", and the no-argument builder keeps whatever value the object already holds,
 * "" when new.
 */
package com.calrirex.clues;

class c_StringObject{
	String m_value;
	public c_StringObject(){
		m_value="";
	}

	public final c_StringObject m_StringObject_new(int t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new2(float t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new3(String t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
	public final c_StringObject m_StringObject_new4(){
		return this;
	}
}
