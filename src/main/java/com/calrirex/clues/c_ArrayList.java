/*
 * List of scenes read by index; p_Get2 does not check the index against m_size.
 */
package com.calrirex.clues;

class c_ArrayList{
	c_Scene[] m_elements=new c_Scene[0];
	int m_size=0;
	public final c_ArrayList m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_Scene p_Get2(int t_index){
		return m_elements[t_index];
	}
}
