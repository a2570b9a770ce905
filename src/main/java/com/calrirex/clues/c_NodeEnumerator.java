/*
 * Walks a chain of c_Node objects by following p_NextNode until null. p_NextObject returns the
 * current node and advances, so check p_HasNext first.
 */
package com.calrirex.clues;

class c_NodeEnumerator {
    c_Node m_node = null;

    public final c_NodeEnumerator m_NodeEnumerator_new(c_Node n) {
        this.m_node = n;
        return this;
    }

    public final boolean p_HasNext() {
        return this.m_node != null;
    }

    public final c_Node p_NextObject() {
        c_Node t = this.m_node;
        this.m_node = this.m_node.p_NextNode();
        return t;
    }

    public final c_NodeEnumerator m_NodeEnumerator_new2() {
        return this;
    }
}
