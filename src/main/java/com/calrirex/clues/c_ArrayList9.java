/*
 * Growable list of string objects with optional range checks; every single add or removal goes
 * through p_Add7 or p_RemoveAt, which both bump m_modCount.
 */
package com.calrirex.clues;

/**
 * The base of c_StringArrayList. An index outside 0..size-1 fails in RangeCheck while
 * m_rangeChecking is set.
 */
class c_ArrayList9{
	c_StringObject[] m_elements=new c_StringObject[0];
	int m_size=0;
	/**
	 * Rises by one per added or removed element, so p_AddAll raises it once per element it copies.
	 */
	int m_modCount=0;
	boolean m_rangeChecking=true;
	public final c_ArrayList9 m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final void p_RangeCheck(int t_index){
		// With size 3, indexes 0 to 2 pass, while -1 and 3 go to g_AssertError.
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: index "+String.valueOf(t_index)+" out of bounds, size "+String.valueOf(m_size));
		}
	}
	public final c_StringObject p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		// With range checking off, an index at or past m_size but within capacity is not stopped
		// here.
		return m_elements[t_index];
	}
	public final void p_Add7(c_StringObject t_o){
		if(m_size==bb_std_lang.length(m_elements)){
			m_elements=bb_std_lang.resize(m_elements,m_size*2+10,c_StringObject.class);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
	}
	// Appends the same objects, not copies.
	public final void p_AddAll(c_ArrayList9 t_c){
		for(int t_i=0;t_i<t_c.m_size;t_i=t_i+1){
			p_Add7(t_c.m_elements[t_i]);
		}
	}
	public final c_StringObject p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_StringObject t_o=m_elements[t_index];
		// Removing index 1 of [a,b,c] moves c into slot 1; size then drops to 2 and slot 2 is
		// cleared.
		for(int t_i=t_index+1;t_i<m_size;t_i=t_i+1){
			m_elements[t_i-1]=m_elements[t_i];
		}
		m_size-=1;
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_o;
	}
	public final c_StringObject p_RemoveFirst(){
		return p_RemoveAt(0);
	}
}
