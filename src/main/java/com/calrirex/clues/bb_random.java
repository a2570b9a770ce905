/*
 * Linear congruential generator on one shared int seed.
 */
package com.calrirex.clues;

class bb_random{
	static int g_Seed;
	public static float g_Rnd(){
		// Int overflow wraps modulo 2^32, which the recurrence relies on.
		g_Seed=g_Seed*1664525+1013904223;
		// Keeps 24 bits from bit 8 and divides by 2^24, giving a value from 0 up to but not
		// including 1.
		return (float)(g_Seed>>8&16777215)/16777216.0f;
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
