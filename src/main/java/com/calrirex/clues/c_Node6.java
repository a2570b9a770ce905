package com.calrirex.clues;

/**
 * Tree node keyed by string, holding a product, with a colour and a parent link.
 */
class c_Node6 {
    String m_key = "";
    c_Node6 m_right = null;
    c_Node6 m_left = null;
    c_Product m_value = null;
    int m_color = 0;
    c_Node6 m_parent = null;

    public final c_Node6 m_Node_new(String k, c_Product v, int c, c_Node6 p) {
        this.m_key = k;
        this.m_value = v;
        this.m_color = c;
        this.m_parent = p;
        return this;
    }

    public final c_Node6 m_Node_new2() {
        return this;
    }
}
