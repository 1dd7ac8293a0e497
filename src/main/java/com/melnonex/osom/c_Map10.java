/*
 * Red-black tree mapping String keys to c_JsonValue, ordered by the subclass's p_Compare. Nodes
 * keep parent links and a color: new nodes get -1 (red) and the root is forced to 1 (black).
 * p_Set8 walks down as in a binary search tree, then either overwrites a value or links a new red
 * node and calls p_InsertFixup10, which recolors and rotates using the two rotation methods.
 * Lookups go through p_FindNode, and enumeration starts from the leftmost node.
 */
package com.melnonex.osom;

abstract class c_Map10{
    c_Node16 m_root=null;
    public final c_Map10 m_Map_new(){
        return this;
    }
    public abstract int p_Compare(String lhs,String rhs);
    /**
     * The right child takes t_node's place and t_node becomes its left child; the child's former
     * left subtree moves to t_node's right. Parent links are fixed on all three nodes, and m_root
     * is updated when t_node had no parent. The right child must be non-null. The method always
     * returns 0.
     */
    public final int p_RotateLeft10(c_Node16 t_node){
        c_Node16 t_child=t_node.m_right;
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
     * Mirror of p_RotateLeft10: the left child is lifted and t_node becomes its right child. The
     * left child must be non-null.
     */
    public final int p_RotateRight10(c_Node16 t_node){
        c_Node16 t_child=t_node.m_left;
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
    public final int p_InsertFixup10(c_Node16 t_node){
        while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
            if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
                c_Node16 t_uncle=t_node.m_parent.m_parent.m_right;
                // Red uncle: the parent and uncle become black and the grandparent red, then the
                // check moves up two levels to the grandparent.
                if(t_uncle!=null && t_uncle.m_color==-1){
                    t_node.m_parent.m_color=1;
                    t_uncle.m_color=1;
                    t_uncle.m_parent.m_color=-1;
                    t_node=t_uncle.m_parent;
                }else{
                    // Inner child: a rotation at the parent makes it an outer child. The recolor
                    // and rotation at the grandparent then leave a black node on top, which ends
                    // the loop.
                    if(t_node==t_node.m_parent.m_right){
                        t_node=t_node.m_parent;
                        this.p_RotateLeft10(t_node);
                    }
                    t_node.m_parent.m_color=1;
                    t_node.m_parent.m_parent.m_color=-1;
                    this.p_RotateRight10(t_node.m_parent.m_parent);
                }
            }else{
                c_Node16 t_uncle2=t_node.m_parent.m_parent.m_left;
                if(t_uncle2!=null && t_uncle2.m_color==-1){
                    t_node.m_parent.m_color=1;
                    t_uncle2.m_color=1;
                    t_uncle2.m_parent.m_color=-1;
                    t_node=t_uncle2.m_parent;
                }else{
                    if(t_node==t_node.m_parent.m_left){
                        t_node=t_node.m_parent;
                        this.p_RotateRight10(t_node);
                    }
                    t_node.m_parent.m_color=1;
                    t_node.m_parent.m_parent.m_color=-1;
                    this.p_RotateLeft10(t_node.m_parent.m_parent);
                }
            }
        }
        // Recoloring can turn the root red, so it is always reset to black here.
        this.m_root.m_color=1;
        return 0;
    }
    public final boolean p_Set8(String t_key,c_JsonValue t_value){
        c_Node16 t_node=this.m_root;
        c_Node16 t_parent=null;
        int t_cmp=0;
        while(t_node!=null){
            t_parent=t_node;
            // A positive result goes right. For example, with plain string order, setting "b"
            // under a root of "a" gives a positive result and links "b" as the right child.
            t_cmp=this.p_Compare(t_key,t_node.m_key);
            if(t_cmp>0){
                t_node=t_node.m_right;
            }else if(t_cmp<0){
                t_node=t_node.m_left;
            }else{
                // An existing key has its value replaced in place with no change to the structure.
                // False means "updated" and true means "inserted".
                t_node.m_value=t_value;
                return false;
            }
        }
        t_node=new c_Node16().m_Node_new(t_key,t_value,-1,t_parent);
        if(t_parent!=null){
            // t_cmp still holds the comparison against t_parent, which decides the side to link.
            if(t_cmp>0){
                t_parent.m_right=t_node;
            }else{
                t_parent.m_left=t_node;
            }
            this.p_InsertFixup10(t_node);
        }else{
            this.m_root=t_node;
        }
        return true;
    }
    public final c_Node16 p_FindNode(String t_key){
        c_Node16 t_node=this.m_root;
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
        // Reached only when the walk runs off the tree, so this returns null.
        return t_node;
    }
    public final boolean p_Contains2(String t_key){
        return this.p_FindNode(t_key)!=null;
    }
    public final c_JsonValue p_Get2(String t_key){
        c_Node16 t_node=this.p_FindNode(t_key);
        // Null is returned both for a missing key and for a stored null value; p_Contains2 tells
        // the two apart.
        if((t_node)!=null){
            return t_node.m_value;
        }
        return null;
    }
    /**
     * Leftmost node, which is the smallest key under p_Compare. Returns null for an empty map.
     */
    public final c_Node16 p_FirstNode(){
        if(this.m_root==null){
            return null;
        }
        c_Node16 t_node=this.m_root;
        while(t_node.m_left!=null){
            t_node=t_node.m_left;
        }
        return t_node;
    }
    public final c_NodeEnumerator2 p_ObjectEnumerator(){
        return new c_NodeEnumerator2().m_NodeEnumerator_new(this.p_FirstNode());
    }
}
