/*
 * Popup listing one buy button per entry of c_Data.m_skuCoins, spaced evenly in the space under
 * the header. Each button shows the store's price string when the store knows the product and that
 * string is not empty; otherwise it shows "$" plus the price stored in c_Data. Touching an enabled
 * button hides the dialog and hands that button's m_index to the callback.
 */
package com.calrirex.clues;

class c_PurchaseDialog extends c_Popup
{
	c_MenuButtonWithCoins[] m_buttons;
	public c_PurchaseDialog()
	{
		m_buttons=new c_MenuButtonWithCoins[0];
	}
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback)
	{
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_Data.m_skuCoins)];
		float t_vacantHeight=t_height-m_headerBg.p_bottom();
		float t_width2=t_width*0.95f;
		float t_height2=t_width2*0.2f;
		// Spacing leaves equal gaps above, between and below the buttons, so n buttons get n+1
		// gaps. E.g. height 600, header bottom 100 and width 400 give 380×76 buttons; three of
		// them fill 228, so the margin is (500−228)/4 = 68 and the first top is at 168.
		float t_margin=(t_vacantHeight-(float)(bb_std_lang.length(m_buttons))*t_height2)/(float)(bb_std_lang.length(m_buttons)+1);
		float t_y=m_headerBg.p_bottom()+t_margin;
		String[] t_products=bb_std_lang.stringArray(bb_std_lang.length(c_Data.m_skuPrice));
		for(int t_i=0;t_i<bb_std_lang.length(t_products);t_i=t_i+1){
			c_Product t_product=(bb_.g_purchaseManager.p_getProduct(c_Data.m_getSku(t_i)));
			if(t_product!=null && t_product.p_Price().length()>0){
				t_products[t_i]=t_product.p_Price();
			}else{
				t_products[t_i]="$"+c_Data.m_skuPrice[t_i];
			}
		}
		int t_k1=0;
		for(int t_j=0;t_j<bb_std_lang.length(m_buttons);t_j=t_j+1){
			// Prices are looked up by button index, so c_Data.m_skuPrice needs at least as many
			// entries as m_skuCoins.
			m_buttons[t_j]=(new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new(t_j,t_width2,t_height2,c_ImageManager.m_PALETTE[t_k1],c_TextManager.m_pbBigText[c_Data.m_language][t_j],c_TextManager.m_pbPricePrefix[c_Data.m_language]+" "+t_products[t_j],c_Data.m_skuCoins[t_j],true,"");
			m_buttons[t_j].p_setAnchorPoint(0.5f,0.0f);
			m_buttons[t_j].p_setPosition(t_width*0.5f,t_y);
			t_y+=t_margin+t_height2;
			p_addChild(m_buttons[t_j]);
			t_k1=bb_utilities.g_wrapNumber(t_k1+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
		}
		return this;
	}
	public final c_PurchaseDialog m_PurchaseDialog_new2()
	{
		super.m_Popup_new2();
		return this;
	}
	public boolean p_receiveInput()
	{
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint((float)bb_input.g_TouchX(0),(float)bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1);
					p_show(false);
					m_callback.p_onButtonPressed(this,m_buttons[t_i].m_index);
					return true;
				}
			}
		}
		return false;
	}
}
