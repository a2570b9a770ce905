/*
 * Records a bought product with its quantity, and applies a restored product list.
 */
package com.calrirex.clues;

interface c_IPurchaseDataProcessor{
	public void p_savePurchase(c_Product t_product,int t_quantity);
	public void p_restorePurchases(c_Product[] t_products);
}
