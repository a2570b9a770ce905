/*
 * Base for iterators over scene nodes: check p_HasNext, then call p_NextObject.
 */
package com.calrirex.clues;

abstract class c_IEnumerator{
	public final c_IEnumerator m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_Node2d p_NextObject();
}
