/*
 * Base for comparators over plain objects, each overriding p_Compare3.
 */
package com.calrirex.clues;

abstract class c_IComparator{
	public final c_IComparator m_IComparator_new(){
		return this;
	}
	public abstract int p_Compare3(Object t_lhs,Object t_rhs);
}
