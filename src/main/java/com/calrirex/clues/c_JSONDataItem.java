package com.calrirex.clues;

/**
 * A JSON value. The getters of the kinds that do not hold such a value give 0 and false.
 */
abstract class c_JSONDataItem{
	public abstract String p_ToJSONString();
	/**
	 * Strings override this to give their text without quotes or escapes.
	 */
	public String p_ToString(){
		return p_ToJSONString();
	}
	public int p_ToInt(){
		return 0;
	}
	public boolean p_ToBool(){
		return false;
	}
}
