/*
 * Growable array stack of display modes; p_ToArray returns the live entries in push order.
 */
package com.calrirex.clues;

class c_Stack
{
	c_DisplayMode[] m_data=new c_DisplayMode[0];
	int m_length=0;
	public final c_Stack m_Stack_new2(c_DisplayMode[] t_data){
		this.m_data=bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push(c_DisplayMode t_value){
		// When full, capacity grows to length*2+10, giving 10, 30, 70.
		if(m_length==bb_std_lang.length(m_data)){
			m_data=bb_std_lang.resize(m_data,m_length*2+10,c_DisplayMode.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Push2(c_DisplayMode[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push3(c_DisplayMode[] t_values,int t_offset){
		// Pushes everything from t_offset to the end of t_values.
		p_Push2(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	public final c_DisplayMode[] p_ToArray(){
		// The result is sized to m_length, so spare capacity is not exposed.
		c_DisplayMode[] t_t=new c_DisplayMode[m_length];
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			t_t[t_i]=m_data[t_i];
		}
		return t_t;
	}
	public final c_Stack m_Stack_new(){
		return this;
	}
}
