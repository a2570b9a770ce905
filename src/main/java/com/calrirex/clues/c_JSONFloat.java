package com.calrirex.clues;

class c_JSONFloat extends c_JSONDataItem{
	/**
	 * Float precision only: 1765000000000 reads back as 1.765e12.
	 */
	float m_value=.0f;
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		this.m_value=t_value;
		return this;
	}
	// Always has a '.' or an 'E', so it reads back as a float.
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
}
