/*
 * Applies a successful store purchase to local game data. It credits the coin amount c_Data
 * assigns to the product's SKU, records that the player has paid both in shared preferences and in
 * bb_.g_isPayingUser, and then saves the data.
 */
package com.calrirex.clues;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor
{
	public c_PurchaseDataProcessor()
	{
	}
	public final void p_savePurchase(c_Product t_product,int t_quantity)
	{
		c_WordScene t_scene=bb_std_lang.as(c_WordScene.class,bb_director.g_activeScene);
		String t_current=String.valueOf(c_Data.m_language);
		if(c_Data.m_language>=0){
			t_current=c_TextManager.m_language[c_Data.m_language];
		}
		c_Data.m_addCoins(c_Data.m_getSkuCoins(t_product.p_Identifier()));
		int t_index=c_Data.m_getSkuIndex(t_product.p_Identifier());
		float t_dollars=0.0f;
		if(t_index>=0){
			t_dollars=Float.parseFloat(c_Data.m_skuPrice[t_index].trim());
		}
		int t_cents=(int)(bb_utilities.g_round(t_dollars));
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP",true);
		bb_.g_isPayingUser=true;
		// Saving comes after the coin balance has already changed.
		c_Data.m_saveData();
	}
	public final void p_restorePurchases(c_Product[] t_products)
	{
	}
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new()
	{
		return this;
	}
}
