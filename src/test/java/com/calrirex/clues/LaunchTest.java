/*
 * A newly built game opens on the language scene, which shows exactly four labels: the names of
 * the four active languages, each written in its own language.
 */
package com.calrirex.clues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest{
	@Test public void freshInstallOpensTheLanguageScreenWithTheActiveLanguages(){
		Play t_play=new Play();
		assertTrue(t_play.show(),t_play.scene() instanceof c_LanguageScene);
		for(String t_l:new String[]{"English","Français","Español","Deutsch"}) assertTrue(t_l,t_play.shows(t_l));
		assertEquals(4,t_play.labels().size());
	}
}
