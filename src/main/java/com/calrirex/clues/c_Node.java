/*
 * A binary tree node that maps a string key to a JSON item and carries a colour and a parent link.
 * The parent link lets the tree be walked in key order without a stack.
 */
package com.calrirex.clues;

class c_Node{
	String m_key="";
	c_Node m_right;
	c_Node m_left;
	c_JSONDataItem m_value;
	int m_color;
	c_Node m_parent;
	public final c_Node m_Node_new(String t_key,c_JSONDataItem t_value,int t_color,c_Node t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	/**
	 * Adds this subtree's size to the running count t_n; e.g. a leaf called with 0 returns 1.
	 */
	public final int p_Count2(int t_n){
		if(m_left!=null){
			t_n=m_left.p_Count2(t_n);
		}
		if(m_right!=null){
			t_n=m_right.p_Count2(t_n);
		}
		return t_n+1;
	}
	/**
	 * Finds the in-order successor. With a right child, it is the leftmost node of the right
	 * subtree. Otherwise it climbs until arriving from a left child, and it yields null past the
	 * last node.
	 */
	public final c_Node p_NextNode(){
		if(!((m_right)!=null)){
			c_Node t_node=this;
			c_Node t_parent=this.m_parent;
			while(((t_parent)!=null) && t_node==t_parent.m_right){
				t_node=t_parent;
				t_parent=t_parent.m_parent;
			}
			return t_parent;
		}
		c_Node t_node2=this.m_right;
		while(((t_node2.m_left)!=null)){
			t_node2=t_node2.m_left;
		}
		return t_node2;
	}
	public final String p_Key(){
		return this.m_key;
	}
	public final c_JSONDataItem p_Value(){
		return this.m_value;
	}
	public final c_Node m_Node_new2(){
		return this;
	}
}
