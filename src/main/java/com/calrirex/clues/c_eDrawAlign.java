/*
 * Abstract type with no members; it serves only as a name.
 */
package com.calrirex.clues;

abstract class c_eDrawAlign
{
}
