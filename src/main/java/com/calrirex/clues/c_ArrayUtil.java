/*
 * Makes a rows-by-cols grid of tile slots, each starting as null.
 */
package com.calrirex.clues;

class c_ArrayUtil{
	public static c_Tile[][] m_createArray(int t_rows,int t_cols){
		return new c_Tile[t_rows][t_cols];
	}
}
