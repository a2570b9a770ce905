/*
 * Drives the coin shop. openShop enters level 1 with no coins and asks for a hint it cannot
 * afford, which opens the purchase dialog. Tests then tap offers after telling BBMonkeyStore the
 * result of the next purchase. They check that an unanswered purchase adds nothing, that a paid
 * one adds coins, marks the player as paying, stops interstitials and survives a restart, and how
 * requests before the store opens, while it is busy, or for an unknown SKU are answered.
 */
package com.calrirex.clues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreTest{
	/** Level 1 with no coins: "two letters" costs more, so it opens the shop. */
	private Play openShop(){
		Play t_play=new Play();
		t_play.openLevel(1);
		// A new game has no coins, which is why the "two letters" hint opens the shop instead of
		// being bought.
		assertEquals(0,c_Data.m_getCoinCount());
		t_play.tapText("?");
		t_play.waitMs(300);
		t_play.tapText("two letters");
		t_play.waitMs(300);
		return t_play;
	}
	private c_WordScene scene(Play t_play){
		return (c_WordScene)t_play.scene();
	}

	@Test public void theShopShowsItsOffersAndAnUnpaidPurchaseAddsNothing(){
		Play t_play=openShop();
		assertTrue(t_play.show(),scene(t_play).m_purchaseDialog.p_visible());
		String[][] t_offers={{"SOME COINS","for $0.99","300"},{"MORE COINS","for $2.99","1500"},{"MANY COINS","for $4.99","3000"},{"FORTUNE","for $9.99","9000"}};
		for(String[] t_offer:t_offers) for(String t_text:t_offer) assertTrue(t_text+" in "+t_play.show(),t_play.shows(t_text));
		// The store is not open until the first purchase request opens it.
		assertFalse(bb_.g_purchaseManager.m__store.p_IsOpen());
		t_play.tapText("MORE COINS");
		t_play.waitMs(500);
		// With no result set, the store opens and is idle but no coins arrive. The dialog closes
		// without a message popup and the level still plays.
		assertTrue(bb_.g_purchaseManager.m__store.p_IsOpen());
		assertFalse(bb_.g_purchaseManager.m__store.p_IsBusy());
		assertEquals(0,c_Data.m_getCoinCount());
		assertFalse(scene(t_play).m_purchaseDialog.p_visible());
		assertNull(scene(t_play).m_msgPopup);
		assertTrue(t_play.solveNextWord());
		assertEquals(1,scene(t_play).m_solvedCount);
	}

	@Test public void aPaidPurchaseAddsItsCoinsAndMakesAPayingPlayer(){
		InterstitialAd.shows=0;
		Play t_play=openShop();
		// A result of 0 makes the next purchase succeed; the rules test shows busy requests
		// answered with code 2 and unknown SKUs with -1.
		BBMonkeyStore.SetNextPurchaseResult(0);
		t_play.tapText("MANY COINS");
		t_play.waitMs(500);
		assertEquals(3000,c_Data.m_getCoinCount());
		assertTrue(t_play.show(),t_play.shows("SUCCESS") && t_play.shows("Thank you for your purchase"));
		// The coin header shows 3000 only after these 2 seconds of game time.
		t_play.waitMs(2000);
		assertTrue(t_play.show(),t_play.shows("3000"));
		assertTrue(bb_.g_isPayingUser);
		t_play.tapText("ok");
		t_play.waitMs(300);
		assertTrue(scene(t_play).m_helpDialog.p_visible());
		t_play.back();
		t_play.waitMs(300);
		// three blocks would bring an interstitial to a player who has not paid
		for(int t_i=0;t_i<6;t_i++) assertTrue(t_play.solveNextWord());
		assertEquals(0,InterstitialAd.shows);
		assertFalse(bb_.g_networkAdManager.isInterstitialReady());
		// The activity is torn down and the flag cleared, so the new Play must read the paying
		// status and coins back from saved data. That is 3000 plus the points of the six words
		// solved at level 0.
		t_play.controller.pause().stop().destroy();
		bb_.g_isPayingUser=false;
		new Play();
		assertTrue(bb_.g_isPayingUser);
		assertEquals(3000+6*c_Data.m_points[0],c_Data.m_getCoinCount());
	}

	@Test public void storeRules(){
		Play t_play=new Play();
		t_play.openLevel(1);
		BBMonkeyStore.SetNextPurchaseResult(0);
		// asked before the store is open: it opens the store and waits
		bb_.g_purchaseManager.p_sendPurchaseRequest(c_Data.m_sku[0]);
		assertTrue(bb_.g_purchaseManager.m__store.p_IsBusy());
		// asked while the store is busy: code 2
		bb_.g_purchaseManager.p_sendPurchaseRequest(c_Data.m_sku[3]);
		assertTrue(t_play.show(),t_play.shows("CANCELLED") && t_play.shows("Service is unavailable"));
		t_play.waitMs(500);
		// Once the store opens, the first request completes and adds 300, the SOME COINS amount,
		// while the request refused as busy adds nothing.
		assertEquals(300,c_Data.m_getCoinCount());
		assertTrue(t_play.show(),t_play.shows("Thank you for your purchase"));
		// an unknown SKU with the store open: code -1
		bb_.g_purchaseManager.p_sendPurchaseRequest("com.calrirex.clues.cinq");
		// The unknown SKU request is answered with an error message and leaves the coin count
		// unchanged.
		assertTrue(t_play.show(),t_play.shows("ERROR") && t_play.shows("Purchase request error"));
		t_play.waitMs(500);
		assertEquals(300,c_Data.m_getCoinCount());
	}
}
