/*
 * Mutable pair of float coordinates; the no-argument constructor leaves both at zero.
 */
package com.calrirex.clues;

class c_Point {
    float m_x = 0.0F;
    float m_y = 0.0F;

    public final c_Point m_Point_new2(float x, float y) {
        this.m_x = x;
        this.m_y = y;
        return this;
    }

    public final c_Point m_Point_new() {
        return this;
    }
}
