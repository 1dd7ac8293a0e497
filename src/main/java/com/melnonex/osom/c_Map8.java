/*
 * Keeps c_Amigo values under String keys in a red-black tree that also supports deletion. p_Add2
 * inserts only new keys and rebalances with p_InsertFixup8. p_Remove2 finds the node,
 * p_RemoveNode8 unlinks it or its in-order successor, and p_DeleteFixup8 repairs the black height
 * when a black node leaves. All restructuring goes through p_RotateLeft8 and p_RotateRight8, which
 * update m_root when the rotated node was the top.
 */
package com.melnonex.osom;

/**
 * Red-black tree with String keys, ordered by the subclass's p_Compare, like c_Map10.
 */
abstract class c_Map8
{
	c_Node12 m_root=null;
	public final c_Map8 m_Map_new()
	{
		return this;
	}
	public abstract int p_Compare(String lhs,String rhs);
	/**
	 * Requires a right child, which takes t_node's place while t_node becomes its left child. Used
	 * by both fixups.
	 */
	public final int p_RotateLeft8(c_Node12 t_node)
	{
		c_Node12 t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if(t_child.m_left!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			this.m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_RotateRight8(c_Node12 t_node)
	{
		c_Node12 t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if(t_child.m_right!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent!=null){
			if(t_node==t_node.m_parent.m_right){
				t_node.m_parent.m_right=t_child;
			}else{
				t_node.m_parent.m_left=t_child;
			}
		}else{
			this.m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	/**
	 * Repairs red-red links after an insert (colour -1 red, 1 black).
	 */
	public final int p_InsertFixup8(c_Node12 t_node)
	{
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node12 t_uncle=t_node.m_parent.m_parent.m_right;
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					// Red uncle: recolour parent, uncle and grandparent, then recheck from the
					// grandparent.
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						this.p_RotateLeft8(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					this.p_RotateRight8(t_node.m_parent.m_parent);
				}
			}else{
				c_Node12 t_uncle=t_node.m_parent.m_parent.m_left;
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						this.p_RotateRight8(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					this.p_RotateLeft8(t_node.m_parent.m_parent);
				}
			}
		}
		// Guarantees a black root once insertion repair ends.
		this.m_root.m_color=1;
		return 0;
	}
	/**
	 * A new key is inserted and true returned; an existing key keeps its value and gives false.
	 */
	public final boolean p_Add2(String t_key,c_Amigo t_value)
	{
		c_Node12 t_node=this.m_root;
		c_Node12 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=this.p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				// Returns before any node is made, so the value already under the key is kept.
				return false;
			}
		}
		t_node=new c_Node12().m_Node_new(t_key,t_value,-1,t_parent);
		if(t_parent!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			this.p_InsertFixup8(t_node);
		}else{
			// The first key becomes a red root; the next insert's p_InsertFixup8 blackens it.
			this.m_root=t_node;
		}
		return true;
	}
	/**
	 * Returns null when the key is absent.
	 */
	public final c_Node12 p_FindNode(String t_key)
	{
		c_Node12 t_node=this.m_root;
		while(t_node!=null){
			int t_cmp=this.p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				return t_node;
			}
		}
		return t_node;
	}
	public final int p_Count()
	{
		if(this.m_root!=null){
			// Delegates to the root's p_Count2 starting from 0; an empty tree gives 0.
			return this.m_root.p_Count2(0);
		}
		return 0;
	}
	public final c_Node12 p_FirstNode()
	{
		if(this.m_root==null){
			return null;
		}
		c_Node12 t_node=this.m_root;
		while(t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	/**
	 * Restores the black height after a black node was unlinked; t_node (maybe null) took its
	 * place under t_parent.
	 */
	public final int p_DeleteFixup8(c_Node12 t_node,c_Node12 t_parent)
	{
		// A null t_node counts as black. The loop carries the missing black upward until it
		// reaches the root or a red node, which the last step blackens.
		while(t_node!=this.m_root && (t_node==null || t_node.m_color==1)){
			if(t_node==t_parent.m_left){
				c_Node12 t_sib=t_parent.m_right;
				// Red sibling: recolour and rotate so t_node gets a black sibling, without
				// changing any black height.
				if(t_sib.m_color==-1){
					t_sib.m_color=1;
					t_parent.m_color=-1;
					this.p_RotateLeft8(t_parent);
					t_sib=t_parent.m_right;
				}
				// Both nephews black: reddening the sibling evens the two sides, and the deficit
				// moves up to t_parent.
				if((t_sib.m_left==null || t_sib.m_left.m_color==1) && (t_sib.m_right==null || t_sib.m_right.m_color==1)){
					t_sib.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}else{
					// Far nephew black, so the near one is red. Rotating the sibling makes the red
					// nephew the far one for the final case.
					if(t_sib.m_right==null || t_sib.m_right.m_color==1){
						t_sib.m_left.m_color=1;
						t_sib.m_color=-1;
						this.p_RotateRight8(t_sib);
						t_sib=t_parent.m_right;
					}
					// Far nephew red: the sibling takes the parent's colour and one rotation at
					// t_parent adds the missing black on t_node's side.
					t_sib.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib.m_right.m_color=1;
					this.p_RotateLeft8(t_parent);
					// Setting t_node to the root ends the loop.
					t_node=this.m_root;
				}
			}else{
				// Mirror of the branch above, with left and right swapped.
				c_Node12 t_sib=t_parent.m_left;
				if(t_sib.m_color==-1){
					t_sib.m_color=1;
					t_parent.m_color=-1;
					this.p_RotateRight8(t_parent);
					t_sib=t_parent.m_left;
				}
				if((t_sib.m_left==null || t_sib.m_left.m_color==1) && (t_sib.m_right==null || t_sib.m_right.m_color==1)){
					t_sib.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}else{
					if(t_sib.m_left==null || t_sib.m_left.m_color==1){
						t_sib.m_right.m_color=1;
						t_sib.m_color=-1;
						this.p_RotateLeft8(t_sib);
						t_sib=t_parent.m_left;
					}
					t_sib.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib.m_left.m_color=1;
					this.p_RotateRight8(t_parent);
					t_node=this.m_root;
				}
			}
		}
		if(t_node!=null){
			t_node.m_color=1;
		}
		return 0;
	}
	/**
	 * A node with two children takes its successor's key and value; the successor is unlinked.
	 */
	public final int p_RemoveNode8(c_Node12 t_node)
	{
		c_Node12 t_splice=t_node;
		if(t_node.m_left!=null && t_node.m_right!=null){
			// Two children: the successor is the leftmost node of the right subtree. It has no
			// left child, so it has at most one child to splice in.
			t_splice=t_node.m_right;
			while(t_splice.m_left!=null){
				t_splice=t_splice.m_left;
			}
		}
		// t_child is the spliced node's only child, or null.
		c_Node12 t_child=t_splice.m_left;
		if(t_child==null){
			t_child=t_splice.m_right;
		}
		// Taken before relinking, since t_child may be null and p_DeleteFixup8 still needs to know
		// where the gap is.
		c_Node12 t_parent=t_splice.m_parent;
		if(t_child!=null){
			t_child.m_parent=t_parent;
		}
		if(t_parent==null){
			this.m_root=t_child;
		}else if(t_splice==t_parent.m_left){
			t_parent.m_left=t_child;
		}else{
			t_parent.m_right=t_child;
		}
		// Example with keys ordered a<b<c, black b over red a and c. Removing b picks successor c,
		// unlinks it and copies c's key and value into b's node, which stays the black root with
		// red a on its left. Since c was red, no fixup runs.
		if(t_splice!=t_node){
			t_node.m_key=t_splice.m_key;
			t_node.m_value=t_splice.m_value;
		}
		// Only a black removal shortens a path's black count; taking out a red node keeps every
		// rule.
		if(t_splice.m_color==1){
			this.p_DeleteFixup8(t_child,t_parent);
		}
		return 0;
	}
	/**
	 * Does nothing when the key is absent.
	 */
	public final void p_Remove2(String t_key)
	{
		c_Node12 t_node=this.p_FindNode(t_key);
		if((t_node)!=null){
			this.p_RemoveNode8(t_node);
		}
	}
}
