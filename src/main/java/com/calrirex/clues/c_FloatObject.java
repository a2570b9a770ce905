/*
 * Holds one float in a mutable object.
 */
package com.calrirex.clues;

class c_FloatObject{
	float m_value=.0f;
}
