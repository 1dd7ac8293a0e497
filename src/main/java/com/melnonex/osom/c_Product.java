/*
 * Exposes the description, price, type and identifier fields inherited from BBProduct through
 * read-only accessors.
 */
package com.melnonex.osom;

class c_Product extends BBProduct
{
	public final c_Product m_Product_new()
	{
		return this;
	}
	public final String p_Description()
	{
		return super.description;
	}
	public final String p_Price()
	{
		return super.price;
	}
	public final int p_Type()
	{
		return super.type;
	}
	public final String p_Identifier()
	{
		return super.identifier;
	}
}
