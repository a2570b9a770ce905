/*
 * Holds an x and y float position; the no-argument constructor leaves both at zero.
 */
package com.calrirex.clues;

class c_DrawingPoint
{
	float m_x;
	float m_y;
	public final c_DrawingPoint m_DrawingPoint_new(float t_x,float t_y){
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
	public final c_DrawingPoint m_DrawingPoint_new2(){
		return this;
	}
}
