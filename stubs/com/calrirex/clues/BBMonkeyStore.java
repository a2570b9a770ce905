// Stand-in for Google Play billing under c_MonkeyStore. Each operation answers on the second poll
// of IsRunning. Opening validates every product, nothing is owned, and every purchase answers 1
// (cancelled) unless a test calls SetNextPurchaseResult first.
package com.calrirex.clues;

class BBMonkeyStore{
	static int _nextPurchaseResult=1;
	int _wait=0;
	int _result=0;

	// Makes the next purchase answer this result (0 succeeds); it applies once.
	static void SetNextPurchaseResult(int result){
		_nextPurchaseResult=result;
	}

	void Start(int result){
		_result=result;
		_wait=1;
	}

	void OpenStoreAsync(BBProduct[] products){
		for(BBProduct p : products){
			p.valid=true;
			int i=c_Data.m_getSkuIndex(p.identifier);
			// Identifiers without a SKU index keep an empty price.
			if(i>=0) p.price="$"+c_Data.m_skuPrice[i];
		}
		Start(0);
	}

	void BuyProductAsync(BBProduct product){
		int result=_nextPurchaseResult;
		_nextPurchaseResult=1;
		Start(result);
	}

	void GetOwnedProductsAsync(){
		Start(0);
	}

	boolean IsRunning(){
		if(_wait>0){
			_wait-=1;
			return true;
		}
		return false;
	}

	int GetResult(){
		return _result;
	}
}
