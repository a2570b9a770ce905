/*
 * Boxes an int so it can travel as a token's Object value; the constructor sets it and returns
 * this.
 */
package com.calrirex.clues;

class c_IntObject{
	int m_value=0;
	public final c_IntObject m_IntObject_new(int t_value){
		m_value=t_value;
		return this;
	}
}
