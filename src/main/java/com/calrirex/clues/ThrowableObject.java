/*
 * Unchecked exception whose every instance carries the same fixed message.
 */
package com.calrirex.clues;

class ThrowableObject extends RuntimeException{

	ThrowableObject(){
		super( "Uncaught Monkey Exception" );
	}
}
