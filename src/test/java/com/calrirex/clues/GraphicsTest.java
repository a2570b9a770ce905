/*
 * Checks under Robolectric that the game's drawing helpers report sizes that follow their inputs.
 * Label width and height follow text length, font and scale, and wrapping, truncation and circle
 * fitting bound them. Every font has a glyph for each character the active languages can show.
 * Sprites take their PNG's pixel size, and the tap sound reaches the audio log only while sound is
 * on. Each test first builds a Play, which sets up the activity so the global fonts, managers and
 * scenes exist before they are read.
 */
package com.calrirex.clues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphicsTest{
	static final String ASSETS="src/main/assets/monkey/";

	/**
	 * Calls here pass 0 for t_wrap or t_cut when no wrapping or truncation is wanted. The
	 * unwrapped "PlayPlay" check depends on this, since it expects one line twice as wide.
	 */
	static c_Label label(String t_text,c_BitmapFont t_font,float t_scale,float t_wrap,float t_cut){
		return new c_Label().m_Label_new(t_text,t_font,t_scale,1,false,false,t_wrap,t_cut);
	}

	@Test public void labelSizeFollowsTextAndFont() throws Exception{
		new Play();
		c_BitmapFont t_f=bb_.g_mediumFont;
		// DejaVu Sans: a line is 1.164 em at the size the font's name gives.
		assertEquals(32*1.164f,bb_.g_smallFont.p_GetFontHeight(),1);
		assertEquals(48*1.164f,t_f.p_GetFontHeight(),1);
		assertEquals(64*1.164f,bb_.g_boldFont.p_GetFontHeight(),1);
		c_Label t_a=label("Play",t_f,1,0,0);
		// A single-line label is exactly one font line high, with no extra padding.
		assertEquals(t_f.p_GetFontHeight(),t_a.p_height(),0);
		assertTrue(t_a.p_width()>t_f.p_GetFontHeight());
		// Widths add up glyph by glyph, so "PlayPlay" is twice "Play" to within 0.01, and scale
		// 0.5 halves the width.
		assertEquals(2*t_a.p_width(),label("PlayPlay",t_f,1,0,0).p_width(),0.01f);
		assertEquals(t_a.p_width()/2,label("Play",t_f,0.5f,0,0).p_width(),0.01f);
		assertTrue(label("iiii",t_f,1,0,0).p_width()<label("WWWW",t_f,1,0,0).p_width());
		c_Label t_b=label("Play",bb_.g_boldFont,1,0,0);
		assertTrue(t_b.p_width()>t_a.p_width() && t_b.p_height()>t_a.p_height());
		// Wrapping adds a line; truncation keeps the width within its limit.
		c_Label t_w=label("Play Play",t_f,1,t_a.p_width()*1.5f,0);
		// The wrap limit is 1.5 times the width of "Play", so "Play Play" cannot stay on one line
		// but each word fits. The label breaks at the space, doubles its height and takes the
		// width of one "Play".
		assertEquals("Play\nPlay",t_w.p_text());
		assertEquals(2*t_a.p_height(),t_w.p_height(),0.01f);
		assertEquals(t_a.p_width(),t_w.p_width(),0.01f);
		// The cut limit of two "Play" widths is shorter than the three-word text, which must be
		// shortened to fit within it.
		assertTrue(label("PlayPlayPlay",t_f,1,0,t_a.p_width()*2).p_width()<=t_a.p_width()*2);
		c_Label t_c=label("il aboie, et il chasse les souris",t_f,1,0,0);
		// Fitting into a 300-pixel circle must both insert a line break and bring the width within
		// 300.
		t_c.p_fitIntoCircle(300);
		assertTrue(t_c.p_width()<=300 && t_c.p_text().contains("\n"));
		// Every character of the active languages' texts and word files has a glyph in each font.
		StringBuilder t_s=new StringBuilder();
		// Field.get(null) reads only static fields, so each field c_TextManager declares is
		// expected to be static; an instance field would throw here.
		for(Field t_fd:c_TextManager.class.getDeclaredFields()){
			t_fd.setAccessible(true);
			Object t_v=t_fd.get(null);
			// Seven language slots are scanned, and those with m_langActive 0 are skipped. A
			// String[][] field adds every string of that language's row, a String[] field adds one
			// entry, and other field types and out-of-range slots add nothing.
			for(int t_l=0;t_l<7;t_l++){
				if(c_Data.m_langActive[t_l]==0) continue;
				if(t_v instanceof String[][] && t_l<((String[][])t_v).length) for(String t_x:((String[][])t_v)[t_l]) t_s.append(t_x);
				else if(t_v instanceof String[] && t_l<((String[])t_v).length) t_s.append(((String[])t_v)[t_l]);
			}
		}
		// Every file in the words/t asset folder is appended too; if the folder is missing,
		// listFiles returns null and the loop throws.
		for(File t_file:new File(ASSETS+"words/t").listFiles()) t_s.append(Files.readString(t_file.toPath()));
		// Whitespace is dropped because spaces and line breaks need no glyph; each remaining
		// character is checked in all three fonts.
		for(char t_ch:t_s.toString().replaceAll("\\s","").toCharArray()){
			for(c_BitmapFont t_font:new c_BitmapFont[]{bb_.g_smallFont,t_f,bb_.g_boldFont}){
				// The bounds check treats g[0] and g[1] as the glyph rect's width and height and
				// g[5] and g[6] as its left and top on the page.
				float[] t_g=t_font.p_glyph(t_ch);
				assertNotNull("glyph "+t_ch,t_g);
				// Each glyph has its own rect, inside the page.
				assertTrue("rect of "+t_ch,t_g[5]>=0 && t_g[6]>=0 && t_g[5]+t_g[0]<=t_font.m_page.p_Width() && t_g[6]+t_g[1]<=t_font.m_page.p_Height());
				// Any glyph with a non-zero width other than 'A' must not sit at the same page
				// position as 'A', so characters that reuse 'A''s rect fail. Zero-width glyphs are
				// exempt.
				assertTrue(t_g[0]==0 || t_ch=='A' || t_g[5]!=t_font.p_glyph('A')[5] || t_g[6]!=t_font.p_glyph('A')[6]);
			}
		}
		// Language names use their own font, so each active language's name is checked against
		// that font alone.
		c_BitmapFont t_lang=c_BitmapFont.m_Load("fonts/roboto/roboto_black_64_white_language.txt",false);
		for(int t_l=0;t_l<7;t_l++){
			if(c_Data.m_langActive[t_l]==0) continue;
			for(char t_ch:c_TextManager.m_language[t_l].toCharArray()) assertNotNull("glyph "+t_ch,t_lang.p_glyph(t_ch));
		}
	}

	@Test public void spriteTakesItsImageSize() throws Exception{
		new Play();
		String[] t_names={"bg_tile_white","bg_tile_black","frame","star","arrow","lock","corner","cross",
			"button_round_filled","diamond","sound_on","sound_off","globe","dog"};
		for(String t_n:t_names){
			// The expected size comes from decoding the PNG with ImageIO, independently of the
			// game's loader.
			BufferedImage t_png=ImageIO.read(new File(ASSETS+"images/"+t_n+".png"));
			c_Image t_img=c_ImageManager.m_getCached(t_n+".png",1);
			// A second request for the same name returns the cached instance itself.
			assertSame(t_img,c_ImageManager.m_getCached(t_n+".png",1));
			c_Sprite t_sp=new c_Sprite().m_Sprite_new(t_img);
			assertEquals(t_n,t_png.getWidth(),t_sp.p_width(),0);
			assertEquals(t_n,t_png.getHeight(),t_sp.p_height(),0);
		}
		// A sprite given another image takes that image's size.
		c_Sprite t_sp=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("star.png",1));
		// Switching the image also switches the reported size, here from the star to the dog PNG
		// width.
		t_sp.p_setImage(c_ImageManager.m_getCached("dog.png",1),true,true);
		assertEquals(ImageIO.read(new File(ASSETS+"images/dog.png")).getWidth(),t_sp.p_width(),0);
		// Loading an image that does not exist gives null rather than throwing.
		assertEquals(null,bb_graphics.g_LoadImage("images/none.png",1,0));
	}

	@Test public void tapSoundReachesTheDeviceOnlyWhileSoundIsOn(){
		Play t_p=new Play();
		// gxtkAudio.played logs each sound path sent to the device and is cleared before every
		// step that is checked.
		gxtkAudio.played.clear();
		t_p.tapText("English");
		assertEquals("[sounds/tap.wav]",gxtkAudio.played.toString());
		t_p.waitMs(300);
		c_TitleScene t_t=(c_TitleScene)t_p.scene();
		gxtkAudio.played.clear();
		// The tap point is the centre of the sound switch; t_x and t_y are kept so the same switch
		// can be tapped again later.
		c_Point t_c=t_t.m_soundButton.p_toScene(t_t.m_soundButton.p_width()/2,t_t.m_soundButton.p_height()/2);
		float t_x=t_c.m_x,t_y=t_c.m_y;
		t_p.tap(t_x,t_y);
		// The click of the switch is heard as it turns sound off; nothing after it.
		assertEquals("[sounds/tap.wav]",gxtkAudio.played.toString());
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		gxtkAudio.played.clear();
		// With sound off, going through the language screen and into the level list logs no sound
		// at all.
		t_p.tapText("language");
		t_p.tapText("English");
		t_p.waitMs(300);
		t_p.tapText("play");
		assertTrue(t_p.scene() instanceof c_LevelScene);
		assertEquals("[]",gxtkAudio.played.toString());
		t_p.back();
		t_p.waitMs(300);
		// Tapping the switch again turns sound back on. Across that tap and the play tap, exactly
		// one tap sound is logged.
		t_p.tap(t_x,t_y);
		t_p.tapText("play");
		assertEquals("[sounds/tap.wav]",gxtkAudio.played.toString());
	}
}
