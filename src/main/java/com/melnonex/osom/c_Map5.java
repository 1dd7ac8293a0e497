/*
 * Red-black tree mapping int keys to c_Char, ordered by the subclass's p_Compare2. It has the same
 * node layout, coloring (-1 red, 1 black), rotations and insert fixup as the string-keyed tree.
 * p_Add inserts a new red node and rebalances, but never replaces an existing value. p_Get finds
 * its node through p_FindNode2.
 */
package com.melnonex.osom;

abstract class c_Map5{
    c_Node4 m_root=null;
    public final c_Map5 m_Map_new(){
        return this;
    }
    public abstract int p_Compare2(int lhs,int rhs);
    /**
     * Lifts the right child into t_node's place, moving the child's left subtree to t_node's right
     * and fixing every parent link and m_root. The right child must be non-null.
     */
    public final int p_RotateLeft5(c_Node4 t_node){
        c_Node4 t_child=t_node.m_right;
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
    /**
     * Mirror of p_RotateLeft5: the left child is lifted, and the left child must be non-null.
     */
    public final int p_RotateRight5(c_Node4 t_node){
        c_Node4 t_child=t_node.m_left;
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
    public final int p_InsertFixup5(c_Node4 t_node){
        // Runs only while the parent is red and has a parent of its own; rebalancing climbs from
        // the new node toward the root.
        while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
            if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
                c_Node4 t_uncle=t_node.m_parent.m_parent.m_right;
                // Red uncle: the parent and uncle are recolored black and the grandparent red,
                // then the loop continues from the grandparent.
                if(t_uncle!=null && t_uncle.m_color==-1){
                    t_node.m_parent.m_color=1;
                    t_uncle.m_color=1;
                    t_uncle.m_parent.m_color=-1;
                    t_node=t_uncle.m_parent;
                }else{
                    // Inner child: rotate at the parent first so the final rotation at the
                    // grandparent leaves a black node on top, which ends the loop.
                    if(t_node==t_node.m_parent.m_right){
                        t_node=t_node.m_parent;
                        this.p_RotateLeft5(t_node);
                    }
                    t_node.m_parent.m_color=1;
                    t_node.m_parent.m_parent.m_color=-1;
                    this.p_RotateRight5(t_node.m_parent.m_parent);
                }
            }else{
                c_Node4 t_uncle2=t_node.m_parent.m_parent.m_left;
                if(t_uncle2!=null && t_uncle2.m_color==-1){
                    t_node.m_parent.m_color=1;
                    t_uncle2.m_color=1;
                    t_uncle2.m_parent.m_color=-1;
                    t_node=t_uncle2.m_parent;
                }else{
                    if(t_node==t_node.m_parent.m_left){
                        t_node=t_node.m_parent;
                        this.p_RotateRight5(t_node);
                    }
                    t_node.m_parent.m_color=1;
                    t_node.m_parent.m_parent.m_color=-1;
                    this.p_RotateLeft5(t_node.m_parent.m_parent);
                }
            }
        }
        // Forces the root black after any recoloring that reached it.
        this.m_root.m_color=1;
        return 0;
    }
    public final boolean p_Add(int t_key,c_Char t_value){
        c_Node4 t_node=this.m_root;
        c_Node4 t_parent=null;
        int t_cmp=0;
        while(t_node!=null){
            t_parent=t_node;
            // For example, with ascending p_Compare2, adding 7 under a root of 3 gives a positive
            // result and goes right.
            t_cmp=this.p_Compare2(t_key,t_node.m_key);
            if(t_cmp>0){
                t_node=t_node.m_right;
            }else if(t_cmp<0){
                t_node=t_node.m_left;
            }else{
                // A duplicate key returns false and keeps the stored value; t_value is discarded.
                return false;
            }
        }
        t_node=new c_Node4().m_Node_new(t_key,t_value,-1,t_parent);
        if(t_parent!=null){
            // t_cmp still holds the comparison with t_parent, which chooses the side.
            if(t_cmp>0){
                t_parent.m_right=t_node;
            }else{
                t_parent.m_left=t_node;
            }
            this.p_InsertFixup5(t_node);
        }else{
            this.m_root=t_node;
        }
        return true;
    }
    public final c_Node4 p_FindNode2(int t_key){
        c_Node4 t_node=this.m_root;
        while(t_node!=null){
            int t_cmp=this.p_Compare2(t_key,t_node.m_key);
            if(t_cmp>0){
                t_node=t_node.m_right;
            }else if(t_cmp<0){
                t_node=t_node.m_left;
            }else{
                return t_node;
            }
        }
        // The walk ended at a null child, so a missing key returns null.
        return t_node;
    }
    public final c_Char p_Get(int t_key){
        c_Node4 t_node=this.p_FindNode2(t_key);
        // Returns null both for a missing key and for a stored null value.
        if((t_node)!=null){
            return t_node.m_value;
        }
        return null;
    }
}
