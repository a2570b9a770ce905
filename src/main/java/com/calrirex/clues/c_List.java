/*
 * A circular doubly linked list of JSON items built around a sentinel head node. AddLast links the
 * new node with the head as its successor and the old tail as its predecessor. Count walks from
 * the head's successor back to the head, so it takes time in proportion to the length.
 */
package com.calrirex.clues;

class c_List{
	c_Node2 m__head=new c_HeadNode().m_HeadNode_new();
	public final c_Node2 p_AddLast(c_JSONDataItem t_data){
		return (new c_Node2()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List m_List_new2(c_JSONDataItem[] t_data){
		for(int t_t=0;t_t<bb_std_lang.length(t_data);t_t=t_t+1){
			c_JSONDataItem t_item=t_data[t_t];
			p_AddLast(t_item);
		}
		return this;
	}
	public final c_List m_List_new(){
		return this;
	}
	public final int p_Count(){
		int t_n=0;
		c_Node2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return (new c_Enumerator().m_Enumerator_new(this));
	}
}
