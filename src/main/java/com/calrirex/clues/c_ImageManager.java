/*
 * Holds the shared image pool and the colour constants; m_getCached loads an image file when the
 * pool has none for that name and returns the pooled image on later calls.
 */
package com.calrirex.clues;

class c_ImageManager
{
	static c_ImagePool m_imagePool;
	static int[] m_COLOR_MD_PINK;
	static int[] m_COLOR_MD_TEAL;
	static int[] m_COLOR_MD_PURPLE;
	static int[][] m_PALETTE;
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_GREY_160;
	static int[] m_COLOR_BRIGHTS_RED;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_MD_GREEN;
	static int[] m_COLOR_GREY_224;
	static int[] m_COLOR_MD_BLUEGREY;
	static int[] m_COLOR_MD_YELLOW;
	static int[] m_COLOR_MD_BLUEGREY_DARK;
	static int[] m_COLOR_GREY_128;
	/**
	 * Loads "images/"+name on first use and keeps it in m_imagePool.
	 */
	public static c_Image m_getCached(String t_name,int t_frames){
		// Keyed by the bare name, so the frame count of the first call holds for later calls that
		// pass other counts.
		c_Image t_image=m_imagePool.p_Get(t_name);
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage("images/"+t_name,t_frames,c_Image.m_DefaultFlags);
			m_imagePool.p_Set(t_name,t_image);
		}
		return t_image;
	}
}
