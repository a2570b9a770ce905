/*
 * List of input receivers; p_GetLast needs m_size above 0.
 */
package com.calrirex.clues;

class c_ArrayList2{
	c_IUserInputReceiver[] m_elements=new c_IUserInputReceiver[0];
	int m_size=0;
	public final c_ArrayList2 m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_IUserInputReceiver p_GetLast(){
		return m_elements[m_size-1];
	}
}
