/*
 * Gets the popup and the pressed button's number, and a show-or-hide shade request.
 */
package com.calrirex.clues;

interface c_IDialogCallback{
	void p_onButtonPressed(c_Popup t_source,int t_button);
	void p_showShade(boolean t_show);
}
