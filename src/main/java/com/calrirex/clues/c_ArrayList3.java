/*
 * Growable list of actions with a size kept apart from the array length. Contains and Remove match
 * by reference, not equals. Removal shifts later entries left and nulls the freed slot.
 */
package com.calrirex.clues;

class c_ArrayList3{
	c_Action[] m_elements=new c_Action[0];
	int m_size=0;
	public final c_ArrayList3 m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_Action p_Get2(int t_index){
		return m_elements[t_index];
	}
	public final void p_Add(c_Action t_o){
		if(m_size==bb_std_lang.length(m_elements)){
			// Growth goes from 0 to 10 and from 10 to 30, and the entries beyond m_size stay null.
			m_elements=bb_std_lang.resize(m_elements,m_size*2+10,c_Action.class);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
	}
	public final void p_Clear(){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			// Nulling the slots releases the actions instead of leaving them reachable past
			// m_size.
			m_elements[t_i]=null;
		}
		m_size=0;
	}
	// Matches by reference.
	public final boolean p_Contains4(c_Action t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_o){
				return true;
			}
		}
		return false;
	}
	// Removes the first match only; the tail shifts left.
	public final void p_Remove(c_Action t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_o){
				for(int t_j=t_i+1;t_j<m_size;t_j=t_j+1){
					m_elements[t_j-1]=m_elements[t_j];
				}
				m_size-=1;
				// The freed end slot is nulled so it holds no stale reference.
				m_elements[m_size]=null;
				return;
			}
		}
	}
}
