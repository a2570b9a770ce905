/*
 * Index walk over a c_Stack3's products; p_HasNext rechecks the stack's current length on each
 * call, so growth during the walk is seen.
 */
package com.calrirex.clues;

class c_Enumerator2{
	c_Stack3 m_stack;
	int m_index=0;
	public final c_Enumerator2 m_Enumerator_new(c_Stack3 t_stack){
		this.m_stack=t_stack;
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_stack.p_Length2();
	}
	public final c_Product p_NextObject(){
		m_index+=1;
		return m_stack.m_data[m_index-1];
	}
}
