/*
 * Tree node that maps an int key to a c_DisplayMode, with left, right and parent links and an int
 * color set by m_Node_new.
 */
package com.calrirex.clues;

class c_Node3 {
    int m_key = 0;
    c_Node3 m_right = null;
    c_Node3 m_left = null;
    c_DisplayMode m_value = null;
    int m_color = 0;
    c_Node3 m_parent = null;

    public final c_Node3 m_Node_new(int key, c_DisplayMode value, int color, c_Node3 parent) {
        this.m_key = key;
        this.m_value = value;
        this.m_color = color;
        this.m_parent = parent;
        return this;
    }

    public final c_Node3 m_Node_new2() {
        return this;
    }
}
