/*
 * Called with a result code and the products found to be owned.
 */
package com.calrirex.clues;

interface c_IOnGetOwnedProductsComplete{
	public void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products);
}
