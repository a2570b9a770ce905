/*
 * Orders two boxed values of the same kind: ints and floats numerically, strings with
 * String.compareTo. For other pairs, identical references give 0, a null comes before a non-null,
 * and anything else counts as equal. For example, IntObject 3 against 5 gives -1, and IntObject 3
 * against a StringObject gives 0.
 */
package com.calrirex.clues;

class c_DefaultComparator extends c_IComparator
{
	public final c_DefaultComparator m_DefaultComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	public final int p_Compare3(Object t_lhs,Object t_rhs){
		if(bb_std_lang.as(c_IntObject.class,t_lhs)!=null && bb_std_lang.as(c_IntObject.class,t_rhs)!=null){
			if(bb_std_lang.as(c_IntObject.class,t_lhs).m_value<bb_std_lang.as(c_IntObject.class,t_rhs).m_value){
				return -1;
			}
			if(bb_std_lang.as(c_IntObject.class,t_lhs).m_value>bb_std_lang.as(c_IntObject.class,t_rhs).m_value){
				return 1;
			}
			return 0;
		}
		if(bb_std_lang.as(c_FloatObject.class,t_lhs)!=null && bb_std_lang.as(c_FloatObject.class,t_rhs)!=null){
			if(bb_std_lang.as(c_FloatObject.class,t_lhs).m_value<bb_std_lang.as(c_FloatObject.class,t_rhs).m_value){
				return -1;
			}
			if(bb_std_lang.as(c_FloatObject.class,t_lhs).m_value>bb_std_lang.as(c_FloatObject.class,t_rhs).m_value){
				return 1;
			}
			return 0;
		}
		if(bb_std_lang.as(c_StringObject.class,t_lhs)!=null && bb_std_lang.as(c_StringObject.class,t_rhs)!=null){
			if(bb_std_lang.as(c_StringObject.class,t_lhs).m_value.compareTo(bb_std_lang.as(c_StringObject.class,t_rhs).m_value)<0){
				return -1;
			}
			if(bb_std_lang.as(c_StringObject.class,t_lhs).m_value.compareTo(bb_std_lang.as(c_StringObject.class,t_rhs).m_value)>0){
				return 1;
			}
			return 0;
		}
		if(t_lhs==t_rhs){
			return 0;
		}
		if(t_lhs==null){
			return -1;
		}
		if(t_rhs==null){
			return 1;
		}
		return 0;
	}
}
