/*
 * Sits between the game and c_MonkeyStore, turning purchase requests into asynchronous store calls
 * and routing each completion to the data processor and to the active scene when it is a
 * c_IPurchaseListener. When the store is closed, a request is parked in m__pendingSku and
 * m__hasPendingPurchase and the store is opened. Once the open succeeds and owned products are
 * fetched, the parked purchase is issued. Codes passed to listeners here are 2 when the store is
 * busy, -1 for an SKU the store lacks and 3 when opening fails; a store result of 0 is the one
 * that triggers saving.
 */
package com.calrirex.clues;

class c_PurchaseManager implements c_IOnBuyProductComplete,c_IOnGetOwnedProductsComplete,c_IOnOpenStoreComplete
{
	c_IPurchaseDataProcessor m__dataProcessor;
	c_MonkeyStore m__store;
	String m__pendingSku;
	boolean m__hasPendingPurchase;
	boolean m__hasPendingRestore;
	public c_PurchaseManager()
	{
		m__dataProcessor=null;
		m__store=null;
		m__pendingSku="";
		m__hasPendingPurchase=false;
		m__hasPendingRestore=false;
	}
	public final c_PurchaseManager m_PurchaseManager_new(c_IPurchaseDataProcessor t_dataProcessor)
	{
		this.m__dataProcessor=t_dataProcessor;
		this.m__store=(new c_MonkeyStore()).m_MonkeyStore_new();
		return this;
	}
	public final void p_addProducts(String[] t_skuList,int t_type)
	{
		this.m__store.p_AddProducts(t_skuList,t_type);
	}
	public final void p_openStore()
	{
		this.m__store.p_OpenStoreAsync(this);
	}
	public final c_Product p_getProduct(String t_sku)
	{
		return this.m__store.p_GetProduct(t_sku);
	}
	public final c_IPurchaseListener p_getListener()
	{
		// Gives null when no scene is active, so every caller checks the listener before
		// notifying.
		if(bb_director.g_activeScene!=null){
			return bb_std_lang.as(c_IPurchaseListener.class,bb_director.g_activeScene);
		}else{
			return null;
		}
	}
	public final void p_sendPurchaseRequest(String t_sku)
	{
		c_IPurchaseListener t_listener=p_getListener();
		// A busy store rejects the request at once instead of queuing it.
		if(m__store.p_IsBusy()){
			if(t_listener!=null){
				t_listener.p_onPurchaseComplete(2,null,0,"");
			}
			return;
		}
		if(m__store.p_IsOpen()){
			c_Product t_product=m__store.p_GetProduct(t_sku);
			if(t_product!=null){
				m__store.p_BuyProductAsync(t_product,(c_IOnBuyProductComplete)(this));
			}else{
				if(t_listener!=null){
					t_listener.p_onPurchaseComplete(-1,null,0,"");
				}
				bb_std_lang.print("ERROR: product "+t_sku+" not found");
			}
			return;
		}
		// Only one purchase can be parked; a second request before the open completes overwrites
		// the SKU.
		this.m__pendingSku=t_sku;
		this.m__hasPendingPurchase=true;
		p_openStore();
	}
	public final void p_OnBuyProductComplete2(int t_resultCode,c_Product t_product,int t_quantity,String t_reference)
	{
		// The data processor records the purchase before the listener is notified.
		if(t_resultCode==0){
			m__dataProcessor.p_savePurchase(t_product,t_quantity);
		}
		c_IPurchaseListener t_listener=p_getListener();
		if(t_listener!=null){
			t_listener.p_onPurchaseComplete(t_resultCode,t_product,t_quantity,t_reference);
		}
	}
	public final void p_OnBuyProductComplete(int t_resultCode,c_Product t_product){
		// Single-quantity form used by the store callback, forwarding quantity 1 and an empty
		// reference.
		p_OnBuyProductComplete2(t_resultCode,t_product,1,"");
	}
	public final void p_OnOpenStoreComplete(int t_resultCode,c_Product[] t_productList){
		if(t_resultCode==0){
			for(int t_i=0;t_i<bb_std_lang.length(t_productList);t_i=t_i+1){
				p_OnBuyProductComplete(0,t_productList[t_i]);
			}
			m__store.p_GetOwnedProductsAsync((c_IOnGetOwnedProductsComplete)(this));
		}else{
			// On a failed open, each waiting request is cleared and answered with code 3, so a
			// later open starts without stale requests.
			c_IPurchaseListener t_listener=p_getListener();
			if(m__hasPendingRestore){
				m__hasPendingRestore=false;
				if(t_listener!=null){
					t_listener.p_onRestorePurchasesComplete(3,new c_Product[0]);
				}
			}
			if(m__hasPendingPurchase){
				m__hasPendingPurchase=false;
				if(t_listener!=null){
					t_listener.p_onPurchaseComplete(3,null,0,"");
				}
			}
		}
	}
	public final void p_OnGetOwnedProductsComplete(int t_resultCode,c_Product[] t_productList){
		if(t_resultCode==0){
			m__dataProcessor.p_restorePurchases(t_productList);
			// The parked purchase is issued only after owned products are handled and only on
			// success; on failure m__hasPendingPurchase stays set.
			if(m__hasPendingPurchase){
				m__hasPendingPurchase=false;
				m__store.p_BuyProductAsync(m__store.p_GetProduct(m__pendingSku),(c_IOnBuyProductComplete)(this));
			}
		}
		// The listener is told about the owned-products result whether it succeeded or not.
		c_IPurchaseListener t_listener=p_getListener();
		if(t_listener!=null){
			t_listener.p_onRestorePurchasesComplete(t_resultCode,t_productList);
		}
	}
	public final c_PurchaseManager m_PurchaseManager_new2()
	{
		return this;
	}
}
