/*
 * Growable array of word data used as a queue: p_Add6 appends at the end, and p_RemoveFirst takes
 * from the front by shifting every later element down one place.
 */
package com.calrirex.clues;

class c_ArrayList8{
	c_WordData[] m_elements=new c_WordData[0];
	int m_size=0;
	public final c_ArrayList8 m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_WordData p_Get2(int t_index){
		return m_elements[t_index];
	}
	public final c_WordData p_GetFirst(){
		return m_elements[0];
	}
	public final void p_Add6(c_WordData t_o){
		if(m_size==bb_std_lang.length(m_elements)){
			m_elements=bb_std_lang.resize(m_elements,m_size*2+10,c_WordData.class);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
	}
	public final c_WordData p_RemoveFirst(){
		// Call only with at least one element; the cost grows with the size, since all later
		// elements move.
		c_WordData t_o=m_elements[0];
		for(int t_i=1;t_i<m_size;t_i=t_i+1){
			m_elements[t_i-1]=m_elements[t_i];
		}
		m_size-=1;
		// Clears the vacated last slot so it keeps no stale reference.
		m_elements[m_size]=null;
		return t_o;
	}
}
