/*
 * Growable array of buttons: p_Add4 appends at m_size, and p_Get2 reads by index.
 */
package com.calrirex.clues;

class c_ArrayList6{
	c_SimpleButton[] m_elements=new c_SimpleButton[0];
	int m_size=0;
	public final c_ArrayList6 m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_SimpleButton p_Get2(int t_index){
		return m_elements[t_index];
	}
	public final void p_Add4(c_SimpleButton t_o){
		if(m_size==bb_std_lang.length(m_elements)){
			// A full array grows to twice its size plus ten, so capacity goes 0, 10, 30, 70.
			m_elements=bb_std_lang.resize(m_elements,m_size*2+10,c_SimpleButton.class);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
	}
}
