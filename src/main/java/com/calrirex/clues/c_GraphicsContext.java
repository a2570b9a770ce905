/*
 * Render state: a current matrix, a float stack with room for 192 values, and a colour starting
 * white at full alpha.
 */
package com.calrirex.clues;

class c_GraphicsContext
{
	c_Matrix m_matrix=new c_Matrix().m_Matrix_new();
	float[] m_matrixStack=new float[192];
	int m_matrixSp=0;
	float m_color_r=255.0f;
	float m_color_g=255.0f;
	float m_color_b=255.0f;
	float m_alpha=1.0f;
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}
