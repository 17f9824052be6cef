// Stand-in for Forge 1.8.
package net.minecraftforge.common.config;

public class Property
{
	String value;
	int defaultValue;

	Property(String value)
	{
		this.value = value;
	}

	public int getInt()
	{
		try
		{
			return Integer.parseInt(this.value.trim());
		}
		catch (NumberFormatException e)
		{
			return this.defaultValue;
		}
	}
}
