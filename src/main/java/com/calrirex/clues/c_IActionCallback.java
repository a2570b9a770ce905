/*
 * Told by an action, such as c_FadeAction, when it finishes on a node.
 */
package com.calrirex.clues;

interface c_IActionCallback{
	void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}
