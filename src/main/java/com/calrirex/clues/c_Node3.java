package com.calrirex.clues;

/**
 * Tree node keyed by int, holding a display mode, with a colour and a parent link.
 */
class c_Node3 {
    int m_key = 0;
    c_Node3 m_right = null;
    c_Node3 m_left = null;
    c_DisplayMode m_value = null;
    int m_color = 0;
    c_Node3 m_parent = null;

    public final c_Node3 m_Node_new(int k, c_DisplayMode v, int c, c_Node3 p) {
        this.m_key = k;
        this.m_value = v;
        this.m_color = c;
        this.m_parent = p;
        return this;
    }

    public final c_Node3 m_Node_new2() {
        return this;
    }
}
