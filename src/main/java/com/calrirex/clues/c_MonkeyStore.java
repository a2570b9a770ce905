/*
 * Drives a BBMonkeyStore for in-app purchases through a small state machine. Products are
 * registered while closed, then p_OpenStoreAsync opens the store; buying and fetching owned
 * products are accepted only when it is open and idle. Each async call registers this object as an
 * async event source. p_UpdateAsyncEvents then polls until the native store stops running,
 * unregisters, finishes the pending step chosen by m__state and hands the result to the stored
 * callback. Only one operation can be pending at a time.
 */
package com.calrirex.clues;

class c_MonkeyStore implements c_IAsyncEventSource{
	BBMonkeyStore m__store= null ;
	// 0 = closed, 1 = open and idle, 2 = opening, 3 = buying, 4 = fetching owned products
	int m__state=0;
	/**
	 * Filled before opening, and the same objects are read back after opening for their valid,
	 * interrupted and owned flags.
	 */
	c_Stack3 m__products=(new c_Stack3()).m_Stack_new();
	BBProduct[] m__bbproducts=new BBProduct[0];
	c_IOnOpenStoreComplete m__onOpen=null;
	/**
	 * Maps identifiers to valid products, filled only when opening succeeds; a duplicate
	 * identifier keeps the later product.
	 */
	c_StringMap3 m__prods=(new c_StringMap3()).m_StringMap_new();
	c_Product[] m__all=new c_Product[0];
	c_Product[] m__cons=new c_Product[0];
	c_Product[] m__ncons=new c_Product[0];
	c_Product m__buying=null;
	c_IOnBuyProductComplete m__onBuy=null;
	c_IOnGetOwnedProductsComplete m__onGetOwned=null;
	public final c_MonkeyStore m_MonkeyStore_new(){
		m__store=(new BBMonkeyStore());
		return this;
	}
	public final void p_AddProducts(String[] t_identifiers,int t_type){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		// Products can only be added while the store is still closed.
		if(m__state!=0){
			bb_std_lang.error("Store already open");
		}
		// Type 1 products end up in m__cons and type 2 in m__ncons once the store opens.
		if(t_type!=1 && t_type!=2){
			bb_std_lang.error("Invalid product type");
		}
		for(int t_i=0;t_i<bb_std_lang.length(t_identifiers);t_i=t_i+1){
			String t_p=t_identifiers[t_i];
			c_Product t_prod=(new c_Product()).m_Product_new();
			t_prod.identifier=t_p;
			t_prod.type=t_type;
			m__products.p_Push7(t_prod);
		}
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onOpen){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		if(m__state!=0){
			bb_std_lang.error("Store already open");
		}
		m__bbproducts=new BBProduct[m__products.p_Length2()];
		for(int t_i=0;t_i<m__products.p_Length2();t_i=t_i+1){
			m__bbproducts[t_i]=m__products.p_Get2(t_i);
		}
		m__onOpen=t_onOpen;
		m__state=2;
		// Registered before the native call starts, so the call's completion is picked up by
		// polling.
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.OpenStoreAsync(m__bbproducts);
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		if(m__store.IsRunning()){
			return;
		}
		// Unregistering before the callback runs lets the callback start a new operation, which
		// registers the store again.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		int t_res=m__store.GetResult();
		int t_state=m__state;
		if(t_state==2){
			c_Stack3 t_all=(new c_Stack3()).m_Stack_new();
			c_Stack3 t_cons=(new c_Stack3()).m_Stack_new();
			c_Stack3 t_ncons=(new c_Stack3()).m_Stack_new();
			c_Stack3 t_ires=(new c_Stack3()).m_Stack_new();
			// On success only valid products are kept and sorted by type, and any interrupted ones
			// are reported to the callback. On failure the lists stay empty and the state returns
			// to 0, so opening can be tried again.
			if(t_res==0){
				c_Enumerator2 t_enum=m__products.p_ObjectEnumerator();
				while(t_enum.p_HasNext()){
					c_Product t_prod=t_enum.p_NextObject();
					if(!t_prod.valid){
						continue;
					}
					t_all.p_Push7(t_prod);
					m__prods.p_Set6(t_prod.identifier,t_prod);
					if(t_prod.type==1){
						t_cons.p_Push7(t_prod);
					}
					if(t_prod.type==2){
						t_ncons.p_Push7(t_prod);
					}
					if(t_prod.interrupted){
						t_ires.p_Push7(t_prod);
					}
				}
				m__state=1;
			}else{
				c_Enumerator2 t_enum2=m__products.p_ObjectEnumerator();
				while(t_enum2.p_HasNext()){
					c_Product t_prod2=t_enum2.p_NextObject();
					if(!t_prod2.valid){
						continue;
					}
					if(!t_prod2.interrupted){
						continue;
					}
					t_ires.p_Push7(t_prod2);
				}
				m__state=0;
			}
			m__all=t_all.p_ToArray();
			m__cons=t_cons.p_ToArray();
			m__ncons=t_ncons.p_ToArray();
			c_IOnOpenStoreComplete t_onOpen=m__onOpen;
			// Cleared before the call so a callback that re-enters the store finds no stale
			// handler.
			m__onOpen=null;
			t_onOpen.p_OnOpenStoreComplete(t_res,t_ires.p_ToArray());
		}else if(t_state==3){
			// Only type 2 products are marked owned on success. The state returns to 1 before the
			// callback, so the callback may start another purchase.
			if(t_res==0 && m__buying.type==2){
				m__buying.owned=true;
			}
			m__state=1;
			c_IOnBuyProductComplete t_onBuy=m__onBuy;
			m__onBuy=null;
			t_onBuy.p_OnBuyProductComplete(t_res,m__buying);
		}else if(t_state==4){
			c_Stack3 t_prods=(new c_Stack3()).m_Stack_new();
			// Owned products are taken from m__ncons by their owned flag; a failure yields an
			// empty array.
			if(t_res==0){
				c_Product[] t_ncons=m__ncons;
				int t_i=0;
				while(t_i<bb_std_lang.length(t_ncons)){
					c_Product t_prod3=t_ncons[t_i];
					t_i=t_i+1;
					if(t_prod3.owned){
						t_prods.p_Push7(t_prod3);
					}
				}
			}
			m__state=1;
			c_IOnGetOwnedProductsComplete t_onGetOwned=m__onGetOwned;
			m__onGetOwned=null;
			t_onGetOwned.p_OnGetOwnedProductsComplete(t_res,t_prods.p_ToArray());
		}else{
			bb_std_lang.error("INTERNAL ERROR");
		}
	}
	public final c_Product p_GetProduct(String t_id){
		return m__prods.p_Get(t_id);
	}
	public final boolean p_IsBusy(){
		// States 2, 3 and 4 mean an operation is pending.
		return m__state>1;
	}	
	public final boolean p_IsOpen(){
		// States 1, 3 and 4 count as open; state 2 is still opening.
		return m__state>0 && m__state!=2;
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onBuy){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		if(m__state==0){
			bb_std_lang.error("Store not open");
		}
		if(m__state!=1){
			bb_std_lang.error("Store currently busy");
		}
		m__buying=t_product;
		m__onBuy=t_onBuy;
		m__state=3;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.BuyProductAsync(t_product);
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onGetOwned){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		if(m__state==0){
			bb_std_lang.error("Store not open");
		}
		if(m__state!=1){
			bb_std_lang.error("Store currently busy");
		}
		m__onGetOwned=t_onGetOwned;
		m__state=4;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.GetOwnedProductsAsync();
	}
}
