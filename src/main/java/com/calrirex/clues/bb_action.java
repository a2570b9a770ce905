/*
 * Declares an empty package-private class with no members of its own.
 */
package com.calrirex.clues;

class bb_action{
}
