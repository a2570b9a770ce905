/*
 * Reads this frame's input and returns true when it handled it.
 */
package com.calrirex.clues;

interface c_IUserInputReceiver{
	boolean p_receiveInput();
}
