/*
 * An index-based iterator over a c_IList4. It records the list's modCount when created, and both
 * HasNext and NextObject raise an assertion error if the count has changed since then. m_lastIndex
 * keeps the index of the item last returned.
 */
package com.calrirex.clues;

class c_ListEnumerator extends c_IEnumerator{
	c_IList4 m_lst;
	int m_expectedModCount;
	int m_index;
	int m_lastIndex;
	public final c_ListEnumerator m_ListEnumerator_new(c_IList4 t_lst){
		super.m_IEnumerator_new();
		this.m_lst=null;
		this.m_expectedModCount=0;
		this.m_index=0;
		this.m_lastIndex=0;
		this.m_lst=t_lst;
		this.m_expectedModCount=t_lst.m_modCount;
		return this;
	}
	/**
	 * Leaves m_lst null, so HasNext or NextObject would fail until a list is set.
	 */
	public final c_ListEnumerator m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		return this;
	}
	public boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_lst.p_Size();
	}
	public final void p_CheckConcurrency(){
		if(m_lst.m_modCount!=m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public c_Node2d p_NextObject(){
		p_CheckConcurrency();
		m_lastIndex=m_index;
		m_index=m_index+1;
		return m_lst.p_Get2(m_lastIndex);
	}
}
