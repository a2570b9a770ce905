/*
 * Called with a result code and the product once a purchase ends.
 */
package com.calrirex.clues;

interface c_IOnBuyProductComplete{
	public void p_OnBuyProductComplete(int t_result,c_Product t_product);
}
