/*
 * Mutable pair of float coordinates whose initializers return this.
 */
package com.melnonex.osom;

class c_Vector2 {
    float m_X = 0.0f;
    float m_Y = 0.0f;

    c_Vector2() {
    }

    public final c_Vector2 m_Vector2_new(float t_x, float t_y) {
        this.m_X = t_x;
        this.m_Y = t_y;
        return this;
    }

    public final c_Vector2 m_Vector2_new2() {
        return this;
    }

    /**
     * Builds a new (0, 0) vector on each call, so callers may change it freely.
     */
    public static c_Vector2 m_Zero() {
        return new c_Vector2().m_Vector2_new(0.0f, 0.0f);
    }
}
