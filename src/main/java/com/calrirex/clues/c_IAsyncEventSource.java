/*
 * Has p_UpdateAsyncEvents called to pass on waiting async events.
 */
package com.calrirex.clues;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}
