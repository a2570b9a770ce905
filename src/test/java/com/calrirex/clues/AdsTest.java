/*
 * Runs the game under Robolectric and checks the ad dialog that shows on leaving a level, once the
 * ad list has been fetched. Each test drives a Play harness by taps and waits, then reads the
 * scene, labels, coin count and the next started activity. Installing pays 50 coins, opens a
 * market link and retires that ad; remind later and the cross differ in what comes back next.
 * Interstitial counts are checked over twenty solved words.
 */
package com.calrirex.clues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.android.gms.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest{
	/** Opens level 1 and leaves it with back; true when the ad dialog then shows. */
	private boolean leaveLevel(Play t_play){
		t_play.openLevel(1);
		t_play.back();
		t_play.waitMs(300);
		// True only when the scene is still a c_WordScene with its ad dialog visible; without a
		// dialog, leaving lands on c_LevelScene.
		return t_play.scene() instanceof c_WordScene && ((c_WordScene)t_play.scene()).m_adDialog.p_visible();
	}
	/** True when a label shows this text, whatever lines it is wrapped on. */
	private boolean has(Play t_play,String t_text){
		// Each entry's first element is the label's text; newlines become spaces so that wrapped
		// text still matches.
		for(Object[] t_l:t_play.labels()) if(((String)t_l[0]).replace('\n',' ').equals(t_text)) return true;
		return false;
	}
	private Play served() throws InterruptedException{
		Play t_play=new Play();
		t_play.waitAds();
		return t_play;
	}

	@Test public void installTakesTheBonusAndTheAdNeverShowsAgain() throws Exception{
		Play t_play=served();
		assertTrue(t_play.show(),leaveLevel(t_play));
		assertTrue(t_play.show(),t_play.shows("CROSSWORDS") && has(t_play,"Try our crossword puzzles! BONUS: 50 coins"));
		t_play.tapText("INSTALL");
		t_play.waitMs(300);
		assertTrue(t_play.show(),t_play.scene() instanceof c_LevelScene);
		assertEquals(50,c_Data.m_getCoinCount());
		Intent t_intent=shadowOf(t_play.activity).getNextStartedActivity();
		assertEquals("market://details?id=com.example.crosswords",t_intent.getDataString());
		// Tears the activity down, so the fresh Play that follows reads the saved state.
		t_play.controller.pause().stop().destroy();
		t_play=served();
		assertTrue(t_play.show(),leaveLevel(t_play));
		// After the install the crosswords ad is gone, and the next ad on the list shows instead.
		assertTrue(t_play.show(),t_play.shows("ANAGRAMS") && has(t_play,"Find the words hidden in the letters."));
		assertFalse(t_play.shows("CROSSWORDS"));
	}

	@Test public void remindLaterSnoozesTheAd() throws Exception{
		Play t_play=served();
		assertTrue(t_play.show(),leaveLevel(t_play));
		t_play.tapText("remind me later");
		t_play.waitMs(300);
		assertTrue(t_play.show(),t_play.scene() instanceof c_LevelScene);
		// Snoozing starts no activity, unlike INSTALL.
		assertNull(shadowOf(t_play.activity).getNextStartedActivity());
		assertTrue(t_play.show(),leaveLevel(t_play));
		assertTrue(t_play.show(),t_play.shows("ANAGRAMS"));
		t_play.tapText("remind me later");
		t_play.waitMs(300);
		// Once both ads are snoozed, leaving shows no dialog at all, and no coins were paid.
		assertFalse(t_play.show(),leaveLevel(t_play));
		assertTrue(t_play.show(),t_play.scene() instanceof c_LevelScene);
		assertEquals(0,c_Data.m_getCoinCount());
	}

	@Test public void theCrossJustLeaves() throws Exception{
		Play t_play=served();
		assertTrue(t_play.show(),leaveLevel(t_play));
		c_Node2d t_cross=((c_WordScene)t_play.scene()).m_adDialog.m_exitButton;
		c_Point t_p=t_cross.p_toScene(t_cross.p_width()/2,t_cross.p_height()/2);
		t_play.tap(t_p.m_x,t_p.m_y);
		t_play.waitMs(300);
		assertTrue(t_play.show(),t_play.scene() instanceof c_LevelScene);
		assertEquals(0,c_Data.m_getCoinCount());
		assertNull(shadowOf(t_play.activity).getNextStartedActivity());
		assertTrue(t_play.show(),leaveLevel(t_play));
		// The cross does not snooze: the same CROSSWORDS ad comes back on the next leave.
		assertTrue(t_play.show(),t_play.shows("CROSSWORDS"));
	}

	@Test public void withNoListLeavingGoesStraightToLevelSelect() throws Exception{
		// Port 1 on loopback is expected not to serve a list; the loop waits at most 20 × 50 ms
		// for the manager to finish.
		Play t_play=new Play("http://127.0.0.1:1/");
		for(int t_i=0;t_i<20 && !bb_.g_adManager.m__done;t_i++) Thread.sleep(50);
		t_play.waitMs(100);
		assertFalse(leaveLevel(t_play));
		assertTrue(t_play.show(),t_play.scene() instanceof c_LevelScene);
	}

	@Test public void interstitialsComeAtTheCountsOfTheWordScene() throws Exception{
		InterstitialAd.shows=0;
		Play t_play=served();
		t_play.openLevel(1);
		for(int t_block=1;t_block<=10;t_block++){
			assertTrue(t_play.solveNextWord());
			assertTrue(t_play.solveNextWord());
			// Each block solves two words; no interstitial shows in blocks 1 and 2, exactly one by
			// block 3, and none more through block 10.
			assertEquals("block "+t_block,t_block<3 ? 0 : 1,InterstitialAd.shows);
			if(t_block==2) assertTrue(bb_.g_networkAdManager.isInterstitialReady());
			// Right after the interstitial shows, the countdown is back at the full frequency.
			if(t_block==3) assertEquals(bb_.g_networkAdFrequency,bb_.g_networkAdCountDown);
		}
	}
}
