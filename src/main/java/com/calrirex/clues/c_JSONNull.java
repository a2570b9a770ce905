/*
 * Stands for JSON null and always writes the four letters null.
 */
package com.calrirex.clues;

class c_JSONNull extends c_JSONDataItem{
	public final String p_ToJSONString(){
		return "null";
	}
}
