/*
 * Orders nodes by zOrder: the result is negative when a has the lower zOrder and zero on ties.
 */
package com.calrirex.clues;

class c_NodeComparator extends c_IComparator {
    public final c_NodeComparator m_NodeComparator_new() {
        super.m_IComparator_new();
        return this;
    }

    @Override
    public final int p_Compare3(Object a, Object b) {
        return bb_std_lang.as(c_Node2d.class, a).p_zOrder() - bb_std_lang.as(c_Node2d.class, b).p_zOrder();
    }
}
