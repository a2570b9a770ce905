/*
 * Thin wrapper over BBProduct that exposes its inherited price and identifier through getters.
 */
package com.calrirex.clues;

class c_Product extends BBProduct
{
	public c_Product()
	{
	}
	public final String p_Price()
	{
		return price;
	}
	public final String p_Identifier()
	{
		return identifier;
	}
	public final c_Product m_Product_new()
	{
		return this;
	}
}
