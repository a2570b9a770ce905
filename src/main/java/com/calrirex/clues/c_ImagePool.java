/*
 * String-keyed map from image names to loaded images, used by c_ImageManager.
 */
package com.calrirex.clues;

class c_ImagePool extends c_StringMap2{
	public final c_ImagePool m_ImagePool_new(){
		super.m_StringMap_new();
		return this;
	}
}
