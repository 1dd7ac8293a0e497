/*
 * p_Set4 places or overwrites a c_KernPair by walking the tree with p_Compare, and p_InsertFixup4
 * restores red-black balance. p_Get2 uses the same walk to read. The fixup handles both sides in
 * one body by choosing the uncle and rotation direction from t_left.
 */
package com.melnonex.osom;

// Red-black tree String -> c_KernPair (colour -1 red, 1 black), ordered by the subclass's p_Compare.
abstract class c_Map4{
	c_Node3 m_root=null;
	public final c_Map4 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	/**
	 * Precondition: t_node has a right child. That child takes t_node's place, becoming m_root
	 * when t_node was the root, and t_node hangs on its left.
	 */
	public final int p_RotateLeft4(c_Node3 t_node){
		c_Node3 t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if(t_child.m_left!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent==null){
			this.m_root=t_child;
		}else if(t_node==t_node.m_parent.m_left){
			t_node.m_parent.m_left=t_child;
		}else{
			t_node.m_parent.m_right=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_RotateRight4(c_Node3 t_node){
		c_Node3 t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if(t_child.m_right!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent==null){
			this.m_root=t_child;
		}else if(t_node==t_node.m_parent.m_right){
			t_node.m_parent.m_right=t_child;
		}else{
			t_node.m_parent.m_left=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_InsertFixup4(c_Node3 t_node){
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			// t_gp stays valid through the inner rotation. Rotating at the parent puts its child
			// in the parent's slot under the same grandparent.
			c_Node3 t_gp=t_node.m_parent.m_parent;
			boolean t_left=t_node.m_parent==t_gp.m_left;
			c_Node3 t_uncle=t_left?t_gp.m_right:t_gp.m_left;
			// Red uncle: recolour only and continue two levels up from the grandparent.
			if(t_uncle!=null && t_uncle.m_color==-1){
				t_node.m_parent.m_color=1;
				t_uncle.m_color=1;
				t_gp.m_color=-1;
				t_node=t_gp;
			}else{
				// Example with keys ordered a<b<c, inserted c, a, b: b is a's right child under
				// the left-side parent a. a rotates left, t_node becomes a, then b turns black, c
				// red, and c rotates right, leaving b as root.
				if(t_left && t_node==t_node.m_parent.m_right){
					t_node=t_node.m_parent;
					this.p_RotateLeft4(t_node);
				}else if(!t_left && t_node==t_node.m_parent.m_left){
					t_node=t_node.m_parent;
					this.p_RotateRight4(t_node);
				}
				t_node.m_parent.m_color=1;
				t_gp.m_color=-1;
				if(t_left){
					this.p_RotateRight4(t_gp);
				}else{
					this.p_RotateLeft4(t_gp);
				}
			}
		}
		// Blackens the root, which covers both loop exits and the lone first node.
		this.m_root.m_color=1;
		return 0;
	}
	// Replaces the value of an existing key and returns false; true when a node is inserted.
	public final boolean p_Set4(String t_key,c_KernPair t_value){
		c_Node3 t_node=this.m_root;
		c_Node3 t_parent=null;
		// Holds the final comparison to pick the side of t_parent for the new node.
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=this.p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				t_node.m_value=t_value;
				return false;
			}
			t_node=t_cmp>0?t_node.m_right:t_node.m_left;
		}
		t_node=(new c_Node3()).m_Node_new(t_key,t_value,-1,t_parent);
		if(t_parent==null){
			// The first key becomes a red root without fixup; the next insert's p_InsertFixup4
			// blackens it.
			this.m_root=t_node;
		}else{
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			this.p_InsertFixup4(t_node);
		}
		return true;
	}
	// Null when the key is absent.
	public final c_KernPair p_Get2(String t_key){
		c_Node3 t_node=this.m_root;
		while(t_node!=null){
			int t_cmp=this.p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node.m_value;
			}
			// Same descent as p_Set4, returning at the first zero comparison.
			t_node=t_cmp>0?t_node.m_right:t_node.m_left;
		}
		return null;
	}
}
