/*
 * An assertion failure throws through bb_std_lang.error; inside a frame, Frame then ends the app.
 */
package com.calrirex.clues;

class bb_assert{
	public static void g_AssertError(String t_msg){
		bb_std_lang.error(t_msg);
	}
}
