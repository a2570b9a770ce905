package com.calrirex.clues;

/**
 * Token kinds as c_JSONTokeniser makes them: 0 ',', 1 '{', 2 '}', 3 '[', 4 ']', 6 ':', 7 true,
 * 8 false, 9 null, 10 string (raw text, escapes kept), 12 float (its text), 13 integer
 * (c_IntObject), -1 failure. The Create functions refill the one shared token.
 */
class c_JSONToken{
	int m_tokenType=0;
	Object m_value=null;
	/**
	 * A token handed out is overwritten by the next Create call, so read its fields before asking
	 * for another.
	 */
	static c_JSONToken m_reusableToken;
	public final c_JSONToken m_JSONToken_new(int t_tokenType,Object t_value){
		this.m_tokenType=t_tokenType;
		this.m_value=t_value;
		return this;
	}
	public static c_JSONToken m_CreateToken4(int t_tokenType,Object t_value){
		return m_reusableToken.m_JSONToken_new(t_tokenType,t_value);
	}
	public static c_JSONToken m_CreateToken2(int t_tokenType,int t_value){
		// Each call boxes a new value even though the token itself is reused.
		return m_CreateToken4(t_tokenType,(new c_IntObject()).m_IntObject_new(t_value));
	}
	public static c_JSONToken m_CreateToken3(int t_tokenType,String t_value){
		return m_CreateToken4(t_tokenType,(new c_StringObject()).m_StringObject_new3(t_value));
	}
}
