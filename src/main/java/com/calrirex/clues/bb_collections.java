/*
 * Holds one static default comparator for the collections.
 */
package com.calrirex.clues;

class bb_collections{
	static c_IComparator g_DEFAULT_COMPARATOR;
}
