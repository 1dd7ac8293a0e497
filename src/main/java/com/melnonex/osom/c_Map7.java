/*
 * Stores c_JSONDataItem values under String keys in a red-black tree. p_Set6 descends by
 * p_Compare, overwriting a match or attaching a red node, and then p_InsertFixup7 recolours and
 * rotates. p_Get2 repeats the same descent for reads. p_FirstNode, p_Keys and p_Count give the
 * smallest-key node, a c_MapKeys wrapping this map, and the node count.
 */
package com.melnonex.osom;

// Red-black tree String -> c_JSONDataItem (c_Node6), like c_Map10. Colour -1 red, 1 black.
abstract class c_Map7{
	c_Node6 m_root=null;
	public final c_Map7 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String lhs,String rhs);
	/**
	 * Requires a right child, which moves up into t_node's position (or m_root) with t_node as its
	 * left child. In-order key order is unchanged.
	 */
	public final int p_RotateLeft7(c_Node6 t_node){
		c_Node6 t_child=t_node.m_right;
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
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_RotateRight7(c_Node6 t_node){
		c_Node6 t_child=t_node.m_left;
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
			m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_InsertFixup7(c_Node6 t_node){
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node6 t_uncle=t_node.m_parent.m_parent.m_right;
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					// t_uncle.m_parent is the grandparent. Recolouring moves the red violation two
					// levels up for the next pass.
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						// Turns a zig-zag into a straight line, so the rotation at the grandparent
						// below finishes the repair.
						p_RotateLeft7(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight7(t_node.m_parent.m_parent);
				}
			}else{
				c_Node6 t_uncle2=t_node.m_parent.m_parent.m_left;
				if(t_uncle2!=null && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight7(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft7(t_node.m_parent.m_parent);
				}
			}
		}
		// Always leaves the root black, ending any recolouring that reached the top.
		m_root.m_color=1;
		return 0;
	}
	// Replaces the value of an existing key (false) or inserts a new red node (true).
	public final boolean p_Set6(String t_key,c_JSONDataItem t_value){
		c_Node6 t_node=m_root;
		c_Node6 t_parent=null;
		// Keeps the final comparison so the new node lands on the correct side of t_parent.
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				t_node.m_value=t_value;
				return false;
			}
		}
		t_node=(new c_Node6()).m_Node_new(t_key,t_value,-1,t_parent);
		if(t_parent!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup7(t_node);
		}else{
			// The first key is a red root without fixup; the next insert's p_InsertFixup7 blackens
			// it.
			m_root=t_node;
		}
		return true;
	}
	public final c_JSONDataItem p_Get2(String t_key){
		c_Node6 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				return t_node.m_value;
			}
		}
		// Returned when no key compares equal; a member stored with a null value would look the
		// same.
		return null;
	}
	public final int p_Count(){
		// Delegates to the root's p_Count2 starting from 0; an empty tree gives 0.
		return m_root!=null?m_root.p_Count2(0):0;
	}
	public final c_Node6 p_FirstNode(){
		c_Node6 t_node=m_root;
		// Checking t_node for null lets an empty tree return null without a separate root test.
		while(t_node!=null && t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_MapKeys p_Keys(){
		return (new c_MapKeys()).m_MapKeys_new(this);
	}
}
