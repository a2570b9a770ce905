// Stand-in for Google Play billing: the product record that BBMonkeyStore fills (c_Product extends it).
package com.calrirex.clues;

class BBProduct{
	String identifier="";
	int type=0;
	boolean valid=false;
	boolean interrupted=false;
	boolean owned=false;
	String price="";
}
