package com.calrirex.clues;

/**
 * What c_ListEnumerator reads of a node list; every change bumps m_modCount.
 */
abstract class c_IList4{
	int m_modCount=0;
	public abstract int p_Size();
	public abstract c_Node2d p_Get2(int t_index);
}
