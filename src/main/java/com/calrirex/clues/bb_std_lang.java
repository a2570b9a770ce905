/*
 * Runtime helpers behind the game's language: casts, errors, strings and arrays. Indexing follows
 * one rule: negative positions count from the end and anything out of range is clamped, so slicing
 * never throws on bad bounds. Split, join and replace work on plain substrings, not patterns. New
 * string arrays and the grown parts of resized ones are filled with "" instead of null. Characters
 * convert to and from int arrays one UTF-16 unit at a time.
 */
package com.calrirex.clues;

import android.text.TextUtils;
import java.lang.reflect.Array;
import java.util.Arrays;

class bb_std_lang{
	/**
	 * Multiply degrees by D2R to get radians; R2D converts back.
	 */
	static final float D2R=0.017453292519943295f;
	static final float R2D=57.29577951308232f;
	static final int[] emptyIntArray=new int[0];
	static final String[] emptyStringArray=new String[0];

	static <T> T as(Class<T> t_class,Object t_obj){
		// Null, or an object of another class, gives null instead of throwing.
		return t_class.isInstance(t_obj) ? t_class.cast(t_obj) : null;
	}
	static int length(Object t_arr){
		return Array.getLength(t_arr);
	}
	static void print(String t_str){
		System.out.println(t_str);
	}
	static void error(String t_err){
		throw new RuntimeException(t_err);
	}
	// Negative indices count from the end; out-of-range ones are clamped.
	static int index(int t_i,int t_len){
		if(t_i<0){
			t_i+=t_len;
		}
		// With length 5: index(-2,5) is 3, index(-7,5) becomes -2 and is clamped to 0, and
		// index(9,5) is 5.
		return t_i<0 ? 0 : t_i>t_len ? t_len : t_i;
	}
	static String slice(String t_str,int t_from){
		return slice(t_str,t_from,t_str.length());
	}
	static String slice(String t_str,int t_from,int t_term){
		t_from=index(t_from,t_str.length());
		t_term=index(t_term,t_str.length());
		// Reversed or equal bounds give ""; slice("hello",1,-1) gives "ell".
		return t_term>t_from ? t_str.substring(t_from,t_term) : "";
	}
	static <T> T[] sliceArray(T[] t_arr,int t_from){
		return sliceArray(t_arr,t_from,t_arr.length);
	}
	static <T> T[] sliceArray(T[] t_arr,int t_from,int t_term){
		t_from=index(t_from,t_arr.length);
		t_term=index(t_term,t_arr.length);
		// A reversed range becomes an empty copy instead of throwing.
		return Arrays.copyOfRange(t_arr,t_from,t_term>t_from ? t_term : t_from);
	}
	// "a,,b" by "," gives "a","","b"; an empty string gives one "".
	static String[] split(String t_str,String t_sep){
		int t_n=1;
		// Occurrences are counted without overlap, the search resuming after each separator.
		for(int t_i=t_str.indexOf(t_sep);t_i!=-1;t_i=t_str.indexOf(t_sep,t_i+t_sep.length())){
			t_n+=1;
		}
		String[] t_bits=new String[t_n];
		int t_i=0;
		for(int t_j=0;t_j<t_n;t_j++){
			// The last piece always runs to the end of the string.
			int t_e=t_j==t_n-1 ? t_str.length() : t_str.indexOf(t_sep,t_i);
			t_bits[t_j]=t_str.substring(t_i,t_e);
			t_i=t_e+t_sep.length();
		}
		return t_bits;
	}
	static String join(String t_sep,String[] t_bits){
		return TextUtils.join(t_sep,t_bits);
	}
	static String replace(String t_str,String t_find,String t_rep){
		return t_str.replace(t_find,t_rep);
	}
	static String[] stringArray(int t_n){
		String[] t_arr=new String[t_n];
		// Slots start as "" instead of null.
		Arrays.fill(t_arr,"");
		return t_arr;
	}
	static <T> T[] resize(T[] t_arr,int t_n,Class<T> t_class){
		return Arrays.copyOf(t_arr,t_n);
	}
	static String[] resize(String[] t_arr,int t_n){
		String[] t_res=Arrays.copyOf(t_arr,t_n);
		// Only the grown tail is filled with ""; shrinking keeps the first t_n entries.
		for(int t_i=t_arr.length;t_i<t_n;t_i++){
			t_res[t_i]="";
		}
		return t_res;
	}
	static int[] toChars(String t_str){
		int[] t_chars=new int[t_str.length()];
		for(int t_i=0;t_i<t_chars.length;t_i++){
			// A character outside the BMP takes two entries, one per surrogate.
			t_chars[t_i]=t_str.charAt(t_i);
		}
		return t_chars;
	}
	static String fromChars(int[] t_chars){
		char[] t_str=new char[t_chars.length];
		for(int t_i=0;t_i<t_chars.length;t_i++){
			// The cast keeps only the low 16 bits of each value.
			t_str[t_i]=(char)t_chars[t_i];
		}
		return new String(t_str);
	}
}
