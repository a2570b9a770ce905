/*
 * Keeps keyed values in a red-black binary search tree ordered by the subclass's p_Compare. p_Set
 * walks down from m_root, replaces the value of an equal key or hangs a new red node under the
 * last node visited, then p_InsertFixup4 restores the colour rules by recolouring and rotating.
 * p_Get and p_FindNode walk the same path without changing anything. Colours are -1 for red and 1
 * for black, and each node links to its parent as well as its children, which both rotations keep
 * in step.
 */
package com.calrirex.clues;

/**
 * The red-black tree of c_Map from names to images (the image cache).
 */
abstract class c_Map4{
	c_Node5 m_root;
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Map4 m_Map_new(){
		this.m_root=null;
		return this;
	}
	/**
	 * Lifts the right child into t_node's place: the child's left subtree becomes t_node's right,
	 * and t_node becomes the child's left. This needs a non-null right child, and key order is
	 * unchanged.
	 */
	public final int p_RotateLeft4(c_Node5 t_node){
		c_Node5 t_child=t_node.m_right;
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
			// t_node was the root, so the lifted child becomes the new root.
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_RotateRight4(c_Node5 t_node){
		c_Node5 t_child=t_node.m_left;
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
	public final int p_InsertFixup4(c_Node5 t_node){
		// Runs while a node has a red parent; the grandparent check keeps the lookups below from
		// reaching null.
		while(((t_node.m_parent)!=null) && t_node.m_parent.m_color==-1 && ((t_node.m_parent.m_parent)!=null)){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node5 t_uncle=t_node.m_parent.m_parent.m_right;
				// With a red uncle, the parent and uncle turn black and the grandparent red, and
				// the check moves two levels up.
				if(((t_uncle)!=null) && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					// An inner child is first rotated into an outer one, so the final rotation of
					// the grandparent balances the path.
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft4(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight4(t_node.m_parent.m_parent);
				}
			}else{
				c_Node5 t_uncle2=t_node.m_parent.m_parent.m_left;
				if(((t_uncle2)!=null) && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight4(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft4(t_node.m_parent.m_parent);
				}
			}
		}
		// The root is left black every time, even after a recolouring step has reddened it.
		m_root.m_color=1;
		return 0;
	}
	public final boolean p_Set(String t_key,c_Image t_value){
		c_Node5 t_node=m_root;
		c_Node5 t_parent=null;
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
					t_node.m_value=t_value;
					// For an equal key only the value changes, and false tells the caller that no
					// node was added.
					return false;
				}
			}
		}
		// New nodes start red (-1); t_cmp still holds the last nonzero comparison, which picks the
		// side.
		t_node=(new c_Node5().m_Node_new(t_key,t_value,-1,t_parent));
		if(((t_parent)!=null)){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup4(t_node);
		}else{
			// The first node becomes the root with no fixup.
			m_root=t_node;
		}
		return true;
	}
	public final c_Node5 p_FindNode(String t_key){
		c_Node5 t_node=m_root;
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
		// Reaching null means the key is absent, so null is returned.
		return t_node;
	}
	public final c_Image p_Get(String t_key){
		c_Node5 t_node=p_FindNode(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
}
