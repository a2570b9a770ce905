/*
 * Hears a purchase's status, product, request code and receipt, and a restore's status and
 * products.
 */
package com.calrirex.clues;

interface c_IPurchaseListener{
	public void p_onPurchaseComplete(int t_statusCode,c_Product t_productData,int t_originalRequestCode,String t_receipt);
	public void p_onRestorePurchasesComplete(int t_statusCode,c_Product[] t_purchasedProducts);
}
