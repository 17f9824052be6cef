// Stand-in for Minecraft 1.8: keeps the last texture bound.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	public ResourceLocation boundTexture;

	public void func_110577_a(ResourceLocation resource)
	{
		this.boundTexture = resource;
	}
}
