/*
 * Exercises the Android glue under the game: touches reaching the active scene, back, the update
 * rate across pause and resume, saved state across activity recreation, and notification
 * broadcasts. It also tests pure helpers for string slicing and splitting, number wrapping and the
 * random generator. Game tests build a Play; the helper tests call static functions directly and
 * need no activity.
 */
package com.calrirex.clues;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import java.math.BigInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RuntimeTest{
	@Test public void aTapReachesTheActiveSceneAtItsPosition(){
		Play t_play=new Play();
		// A tap at 5,5 hits no language label, so the scene must not change; only the later tap on
		// "English" moves on.
		t_play.tap(5,5);
		assertTrue(t_play.show(),t_play.scene() instanceof c_LanguageScene);
		t_play.tapText("English");
		assertTrue(t_play.show(),t_play.scene() instanceof c_TitleScene);
	}
	@Test public void backOnTheTitleScreenFinishesTheActivity(){
		Play t_play=new Play();
		t_play.tapText("English");
		t_play.waitMs(300);
		assertFalse(t_play.activity.isFinishing());
		t_play.back();
		assertTrue(t_play.activity.isFinishing());
	}
	@Test public void pauseDropsTheUpdateRateAndResumeBringsItBack(){
		Play t_play=new Play();
		// The game runs at 30 updates per second and drops to 4 while paused.
		assertEquals(30,t_play.activity._game._updateRate);
		t_play.controller.pause();
		assertEquals(4,t_play.activity._game._updateRate);
		t_play.controller.resume();
		assertEquals(30,t_play.activity._game._updateRate);
	}
	@Test public void savedStateIsThereAfterTheActivityIsRecreated(){
		Play t_play=new Play();
		bb_app.g_SaveState("{\"k\":\"v\"}");
		// Recreation destroys and rebuilds the activity. The JSON saved before must read back
		// unchanged, and its key k must also be readable through the shared preferences.
		t_play.controller.recreate();
		t_play.waitMs(100);
		assertEquals("{\"k\":\"v\"}",bb_app.g_LoadState());
		assertEquals("v",bb_director.g_sharedPreferences.p_GetItem2("k",""));
	}
	@Test public void aNotificationBroadcastPostsTheNotification(){
		Context t_c=RuntimeEnvironment.getApplication();
		t_c.sendBroadcast(new Intent(t_c,MonkeyGame.NotificationPublisher.class)
			.putExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_ID,7)
			.putExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_TITLE,"Clues")
			.putExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_TEXT,"New words"));
		// Idling the main looper delivers the broadcast, so the notification exists when it is
		// looked up by id 7.
		shadowOf(Looper.getMainLooper()).idle();
		Notification t_n=shadowOf((NotificationManager)t_c.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
		assertEquals("Clues",t_n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("New words",t_n.extras.getString(Notification.EXTRA_TEXT));
	}
	@Test public void sliceClampsAndCountsFromTheEndSplitKeepsEmptyParts(){
		// A negative start counts from the end, so -2 on length 6 starts at 4 and gives "ef".
		// Likewise (1,-1) ends at 5 and gives "bcde".
		assertEquals("ef",bb_std_lang.slice("abcdef",-2));
		assertEquals("bcde",bb_std_lang.slice("abcdef",1,-1));
		// Bounds are clamped, -10 to 0 and 100 to 6. A start at the end, or after the end index,
		// gives "".
		assertEquals("abc",bb_std_lang.slice("abcdef",-10,3));
		assertEquals("ef",bb_std_lang.slice("abcdef",4,100));
		assertEquals("",bb_std_lang.slice("abcdef",6));
		assertEquals("",bb_std_lang.slice("abcdef",4,2));
		// Split keeps empty leading, middle and trailing parts, so four commas give five parts. A
		// two-character separator splits only where both characters occur, and empty input gives
		// one empty part.
		assertArrayEquals(new String[]{"","a","","b",""},bb_std_lang.split(",a,,b,",","));
		assertArrayEquals(new String[]{"e","cl:ue"},bb_std_lang.split("e::cl:ue","::"));
		assertArrayEquals(new String[]{"abc"},bb_std_lang.split("abc",","));
		assertArrayEquals(new String[]{""},bb_std_lang.split("",","));
	}
	@Test public void wrapNumberWrapsAtBothEnds(){
		// Both bounds are inclusive: 32 past 31 wraps to 4, 3 below 4 wraps to 31, and the bounds
		// themselves stay put.
		assertEquals(4,bb_utilities.g_wrapNumber(32,4,31));
		assertEquals(31,bb_utilities.g_wrapNumber(3,4,31));
		assertEquals(4,bb_utilities.g_wrapNumber(4,4,31));
		assertEquals(31,bb_utilities.g_wrapNumber(31,4,31));
		assertEquals(0,bb_utilities.g_wrapNumber(4,0,3));
		assertEquals(3,bb_utilities.g_wrapNumber(-1,0,3));
	}
	@Test public void rnd3StaysWithinZeroToItsRange(){
		// The next generator state is set to 0, which must give exactly 0.0.
		bb_random.g_Seed=seedBefore(0);
		assertEquals(0.0f,bb_random.g_Rnd3(4.0f),0.0f);
		// A next state near the top of the 32-bit range must give a value just under 150, never
		// 150 itself.
		bb_random.g_Seed=seedBefore(0xFFFFFF00);
		float t_max=bb_random.g_Rnd3(150.0f);
		assertTrue(t_max+"",t_max<150.0f && t_max>149.99f);
		// From seed 1234, 400 draws must all fall in [0,4) and hit each of the four integer
		// buckets.
		bb_random.g_Seed=1234;
		boolean[] t_seen=new boolean[4];
		for(int t_i=0;t_i<400;t_i++){
			float t_r=bb_random.g_Rnd3(4.0f);
			assertTrue(t_r+"",t_r>=0.0f && t_r<4.0f);
			t_seen[(int)t_r]=true;
		}
		assertArrayEquals(new boolean[]{true,true,true,true},t_seen);
	}
	// The seed whose next step gives t_next.
	private static int seedBefore(int t_next){
		BigInteger t_m=BigInteger.ONE.shiftLeft(32);
		// Inverts the step seed*1664525+1013904223 mod 2^32 by subtracting the increment and
		// multiplying by the multiplier's inverse mod 2^32. The inverse exists because the
		// multiplier is odd, and intValue keeps the low 32 bits as a signed int.
		return BigInteger.valueOf(t_next-1013904223L).multiply(BigInteger.valueOf(1664525).modInverse(t_m)).mod(t_m).intValue();
	}
}
