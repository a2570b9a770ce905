/*
 * Tree node that maps a String key to a c_Image, with left, right and parent links and an int
 * color set by m_Node_new.
 */
package com.calrirex.clues;

class c_Node5 {
    String m_key = "";
    c_Node5 m_right = null;
    c_Node5 m_left = null;
    c_Image m_value = null;
    int m_color = 0;
    c_Node5 m_parent = null;

    public final c_Node5 m_Node_new(String key, c_Image value, int color, c_Node5 parent) {
        this.m_key = key;
        this.m_value = value;
        this.m_color = color;
        this.m_parent = parent;
        return this;
    }

    public final c_Node5 m_Node_new2() {
        return this;
    }
}
