/*
 * Stores c_Image values under String keys in a red-black binary search tree. p_Set descends by
 * p_Compare and either overwrites a match or hangs a red node at the leaf position. p_InsertFixup
 * then restores the colour rules with p_RotateLeft and p_RotateRight, which also move m_root when
 * the top changes. Lookups share p_FindNode, and p_FirstNode gives the smallest-key node.
 */
package com.melnonex.osom;

/**
 * Red-black tree with String keys, ordered by the subclass's p_Compare, like c_Map10.
 */
abstract class c_Map
{
	/**
	 * Null for an empty map; only the rotations, p_Set and p_Clear reassign it.
	 */
	c_Node2 m_root=null;
	public final c_Map m_Map_new()
	{
		return this;
	}
	public abstract int p_Compare(String lhs,String rhs);
	/**
	 * Requires t_node.m_right to be non-null. That child moves into t_node's place and t_node
	 * becomes its left child, which keeps the in-order key sequence. The return value is always 0.
	 */
	public final int p_RotateLeft(c_Node2 t_node)
	{
		c_Node2 t_child=t_node.m_right;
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
	public final int p_RotateRight(c_Node2 t_node)
	{
		c_Node2 t_child=t_node.m_left;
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
	public final int p_InsertFixup(c_Node2 t_node)
	{
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node2 t_uncle=t_node.m_parent.m_parent.m_right;
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					// t_uncle.m_parent is the grandparent. With parent and uncle both red,
					// recolouring pushes the red up two levels and the loop continues from there.
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						this.p_RotateLeft(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					this.p_RotateRight(t_node.m_parent.m_parent);
				}
			}else{
				c_Node2 t_uncle=t_node.m_parent.m_parent.m_left;
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						// Straightens a zig-zag so the single rotation below applies. Example with
						// keys ordered a<b<c, inserted as a, c, b: b is c's left child, so c
						// rotates right, then a rotates left, leaving black b over red a and c.
						this.p_RotateRight(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					this.p_RotateLeft(t_node.m_parent.m_parent);
				}
			}
		}
		// Also ends upward recolouring that reached the root, which must be black.
		this.m_root.m_color=1;
		return 0;
	}
	/**
	 * A new key is inserted and true returned; an existing key gets the new value and gives false.
	 */
	public final boolean p_Set(String t_key,c_Image t_value)
	{
		c_Node2 t_node=this.m_root;
		c_Node2 t_parent=null;
		// Keeps the last comparison so the insert below knows which side of t_parent is free.
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=this.p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				t_node.m_value=t_value;
				return false;
			}
		}
		t_node=new c_Node2().m_Node_new(t_key,t_value,-1,t_parent);
		if(t_parent!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			this.p_InsertFixup(t_node);
		}else{
			this.m_root=t_node;
		}
		return true;
	}
	/**
	 * Returns null when the key is absent.
	 */
	public final c_Node2 p_FindNode(String t_key)
	{
		c_Node2 t_node=this.m_root;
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
	public final boolean p_Contains2(String t_key)
	{
		return this.p_FindNode(t_key)!=null;
	}
	/**
	 * A missing key gives null.
	 */
	public final c_Image p_Get2(String t_key)
	{
		c_Node2 t_node=this.p_FindNode(t_key);
		if((t_node)!=null){
			// A key stored with a null value also gives null here; p_Contains2 tells the two cases
			// apart.
			return t_node.m_value;
		}
		return null;
	}
	public final int p_Clear()
	{
		this.m_root=null;
		return 0;
	}
	public final c_Node2 p_FirstNode()
	{
		if(this.m_root==null){
			return null;
		}
		c_Node2 t_node=this.m_root;
		while(t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_MapValues p_Values()
	{
		return new c_MapValues().m_MapValues_new(this);
	}
}
