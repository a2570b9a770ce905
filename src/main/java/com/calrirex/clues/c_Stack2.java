/*
 * Growable array stack of async event sources compared by reference, with resizing, membership
 * tests and removal of every occurrence of a value.
 */
package com.calrirex.clues;

class c_Stack2
{
	c_IAsyncEventSource[] m_data=new c_IAsyncEventSource[0];
	int m_length=0;
	public final c_Stack2 m_Stack_new2(c_IAsyncEventSource[] t_data){
		this.m_data=bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	static c_IAsyncEventSource m_NIL;
	public final void p_Length(int t_newlength){
		// Shrinking overwrites dropped slots with m_NIL; growing past capacity resizes to the
		// larger of length*2+10 and the requested length.
		if(t_newlength<m_length){
			for(int t_i=t_newlength;t_i<m_length;t_i=t_i+1){
				m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlength>bb_std_lang.length(m_data)){
				m_data=bb_std_lang.resize(m_data,bb_math.g_Max(m_length*2+10,t_newlength),c_IAsyncEventSource.class);
			}
		}
		m_length=t_newlength;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final c_IAsyncEventSource p_Get2(int t_index){
		return m_data[t_index];
	}
	public final boolean p_Contains3(c_IAsyncEventSource t_value){
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			// Matches by reference through p_Equals.
			if(p_Equals(m_data[t_i],t_value)){
				return true;
			}
		}
		return false;
	}
	public final void p_Push4(c_IAsyncEventSource t_value){
		if(m_length==bb_std_lang.length(m_data)){
			m_data=bb_std_lang.resize(m_data,m_length*2+10,c_IAsyncEventSource.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Push5(c_IAsyncEventSource[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push4(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push6(c_IAsyncEventSource[] t_values,int t_offset){
		p_Push5(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		// t_newLength keeps the old length so the freed tail can be cleared after compaction.
		int t_newLength=m_length;
		int t_i=0;
		while(t_i<m_length){
			if(!p_Equals(m_data[t_i],t_value)){
				t_i+=1;
				continue;
			}
			// Skips the run of matches, shifts the rest down over it, then resumes just after the
			// first kept element. Removing X from [A,X,X,B,X,C] gives [A,B,X,C], then [A,B,C],
			// with length 3.
			int t_j=t_i+1;
			int t_next=t_j;
			while(t_j<m_length && p_Equals(m_data[t_j],t_value)){
				t_j+=1;
			}
			while(t_j<m_length){
				m_data[t_i]=m_data[t_j];
				t_i+=1;
				t_j+=1;
			}
			m_length-=t_j-t_i;
			t_i=t_next;
		}
		// Freed slots are overwritten with m_NIL.
		for(t_i=m_length;t_i<t_newLength;t_i=t_i+1){
			m_data[t_i]=m_NIL;
		}
	}
	public final c_Stack2 m_Stack_new(){
		return this;
	}
	public final boolean p_Equals(c_IAsyncEventSource t_lhs,c_IAsyncEventSource t_rhs){
		return t_lhs==t_rhs;
	}
}
