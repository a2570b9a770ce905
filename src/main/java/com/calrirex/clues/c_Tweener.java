/*
 * Single-method contract taking time, start value, change and duration, returning a float.
 */
package com.calrirex.clues;

interface c_Tweener{
	float p_Do(float time,float start,float diff,float duration);
}
