package com.calrirex.clues;

/**
 * Plain mutable 2D point; instances are often shared and reused as results.
 */
class c_Point {
    float m_x = 0.0F;
    float m_y = 0.0F;

    public final c_Point m_Point_new2(float x2, float y2) {
        this.m_x = x2;
        this.m_y = y2;
        return this;
    }

    public final c_Point m_Point_new() {
        return this;
    }
}
