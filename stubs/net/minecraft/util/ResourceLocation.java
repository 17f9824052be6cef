// Stand-in for Minecraft 1.8.
package net.minecraft.util;

public class ResourceLocation
{
	private final String path;

	/**
	 * No domain split at a colon, unlike Minecraft.
	 */
	public ResourceLocation(String path)
	{
		this.path = path;
	}

	@Override
	public String toString()
	{
		return "minecraft:" + this.path;
	}
}
