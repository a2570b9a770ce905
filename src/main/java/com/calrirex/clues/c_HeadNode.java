package com.calrirex.clues;

/**
 * The sentinel of c_List: linked to itself while the list is empty; holds no data.
 */
class c_HeadNode extends c_Node2{
	public final c_HeadNode m_HeadNode_new(){
		super.m_Node_new2();
		// With self-links, an empty list has no null ends, and iteration stops on returning here.
		this.m__succ=this;
		this.m__pred=this;
		return this;
	}
}
