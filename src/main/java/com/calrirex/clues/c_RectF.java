package com.calrirex.clues;

class c_RectF
{
	float m_left;
	float m_top;
	float m_right;
	float m_bottom;
	public c_RectF()
	{
		m_left = 0.0f;
		m_top = 0.0f;
		m_right = 0.0f;
		m_bottom = 0.0f;
	}
	/**
	 * Stores the edges as given, without reordering them, and always returns 0.
	 */
	public final int p_set(float t_l,float t_t,float t_r,float t_b)
	{
		m_left=t_l;
		m_top=t_t;
		m_right=t_r;
		m_bottom=t_b;
		return 0;
	}
	public final c_RectF m_RectF_new2(float t_l,float t_t,float t_r,float t_b)
	{
		p_set(t_l,t_t,t_r,t_b);
		return this;
	}
	public final c_RectF m_RectF_new()
	{
		return this;
	}
}
