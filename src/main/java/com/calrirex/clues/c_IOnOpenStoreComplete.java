/*
 * Called with a result code and an array of products once the store opens.
 */
package com.calrirex.clues;

interface c_IOnOpenStoreComplete{
	public void p_OnOpenStoreComplete(int t_result,c_Product[] t_interrupted);
}
