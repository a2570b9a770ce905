/*
 * A red-black tree of JSON values keyed by strings, with the order given by a subclass's Compare.
 * New nodes start with color -1, and the insert fixup sets the root to 1. Set either replaces the
 * value at an existing key or links a new leaf and rebalances. Lookup walks down by comparison,
 * and enumeration starts at the leftmost, lowest-ordered node.
 */
package com.calrirex.clues;

abstract class c_Map{
	c_Node m_root;
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Map m_Map_new(){
		this.m_root=null;
		return this;
	}
	/**
	 * The right child takes the node's place under its parent (or as the root), and the child's
	 * left subtree becomes the node's right subtree.
	 */
	public final int p_RotateLeft(c_Node t_node){
		c_Node t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if((t_child.m_left)!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_RotateRight(c_Node t_node){
		c_Node t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if((t_child.m_right)!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null){
			if(t_node==t_node.m_parent.m_right){
				t_node.m_parent.m_right=t_child;
			}else{
				t_node.m_parent.m_left=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_InsertFixup(c_Node t_node){
		// Repairs the tree while the node's parent has color -1 and a grandparent exists.
		while(((t_node.m_parent)!=null) && t_node.m_parent.m_color==-1 && ((t_node.m_parent.m_parent)!=null)){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node t_uncle=t_node.m_parent.m_parent.m_right;
				// When the uncle has color -1, the parent and uncle are recolored, the grandparent
				// gets -1, and the check moves up two levels.
				if(((t_uncle)!=null) && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					// An inner child is first rotated into the outer position, so that one
					// rotation at the grandparent finishes the repair.
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight(t_node.m_parent.m_parent);
				}
			}else{
				c_Node t_uncle2=t_node.m_parent.m_parent.m_left;
				if(((t_uncle2)!=null) && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft(t_node.m_parent.m_parent);
				}
			}
		}
		// The root always ends with color 1.
		m_root.m_color=1;
		return 0;
	}
	public final boolean p_Set(String t_key,c_JSONDataItem t_value){
		c_Node t_node=m_root;
		c_Node t_parent=null;
		int t_cmp=0;
		while((t_node)!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					// An existing key has only its value replaced; false means no node was added.
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		// The sign of the last comparison decides which side of the parent the new node goes on.
		t_node=(new c_Node().m_Node_new(t_key,t_value,-1,t_parent));
		if(((t_parent)!=null)){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	public final c_Node p_FindNode(String t_key){
		c_Node t_node=m_root;
		while((t_node)!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					return t_node;
				}
			}
		}
		// Reached only when the walk falls off the tree, so it returns null for a missing key.
		return t_node;
	}
	public final c_JSONDataItem p_Get(String t_key){
		c_Node t_node=p_FindNode(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
	public final boolean p_Contains(String t_key){
		return p_FindNode(t_key)!=null;
	}
	public final int p_Count(){
		if((m_root)!=null){
			return m_root.p_Count2(0);
		}
		return 0;
	}
	/**
	 * Follows left links down to the node that Compare orders first.
	 */
	public final c_Node p_FirstNode(){
		if((m_root)==null){
			return null;
		}
		c_Node t_node=m_root;
		while(((t_node.m_left)!=null)){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_NodeEnumerator p_ObjectEnumerator(){
		return (new c_NodeEnumerator().m_NodeEnumerator_new(p_FirstNode()));
	}
}
