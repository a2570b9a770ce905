/*
 * Growable array of nodes that keeps its size apart from the array length. Every insert, removal
 * and clear bumps the inherited m_modCount. Lookups and removal by object compare references, and
 * removing an absent node does nothing.
 */
package com.calrirex.clues;

/**
 * The children of a c_Node2d. The list keeps the order it is given; c_Node2d.p_sortChildren moves
 * a child to its z-order place with RemoveAt and Insert2, asking Comparator.
 */
class c_ArrayList4 extends c_IList4{
	c_Node2d[] m_elements=new c_Node2d[0];
	int m_size=0;
	c_IComparator m_comparator=null;
	public final c_ArrayList4 m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_Node2d p_Get2(int t_index){
		return m_elements[t_index];
	}
	public final c_IComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IComparator t_comparator){
		m_comparator=t_comparator;
	}
	public final void p_Insert2(int t_index,c_Node2d t_o){
		if(m_size==bb_std_lang.length(m_elements)){
			// Growth goes from 0 to 10 and from 10 to 30 slots.
			m_elements=bb_std_lang.resize(m_elements,m_size*2+10,c_Node2d.class);
		}
		// The shift runs from the end backwards so no entry is overwritten before it moves;
		// inserting at m_size moves nothing.
		for(int t_i=m_size;t_i>t_index;t_i=t_i-1){
			m_elements[t_i]=m_elements[t_i-1];
		}
		m_elements[t_index]=t_o;
		m_size+=1;
		m_modCount+=1;
	}
	public final void p_Add2(c_Node2d t_o){
		p_Insert2(m_size,t_o);
	}
	public final void p_RemoveAt(int t_index){
		// Later entries slide left over the removed one.
		for(int t_i=t_index+1;t_i<m_size;t_i=t_i+1){
			m_elements[t_i-1]=m_elements[t_i];
		}
		m_size-=1;
		// The vacated end slot is nulled.
		m_elements[m_size]=null;
		m_modCount+=1;
	}
	// Matches by reference; -1 when absent.
	public final int p_IndexOf(c_Node2d t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_o){
				return t_i;
			}
		}
		return -1;
	}
	public final void p_Remove2(c_Node2d t_o){
		int t_i=p_IndexOf(t_o);
		if(t_i>=0){
			p_RemoveAt(t_i);
		}
	}
	public final void p_Clear(){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			m_elements[t_i]=null;
		}
		m_size=0;
		m_modCount+=1;
	}
	public final c_IEnumerator p_ObjectEnumerator(){
		return (new c_ListEnumerator()).m_ListEnumerator_new(this);
	}
}
