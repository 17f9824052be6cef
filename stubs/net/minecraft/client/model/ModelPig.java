// Stand-in for Minecraft 1.8.
package net.minecraft.client.model;

public class ModelPig extends ModelBase
{
	public ModelPig()
	{
		// No snout box on this head, unlike Minecraft's pig.
		addPart(-4F, -4F, -8F, 8, 8, 8, 0F, 12F, -6F);
		addPart(-5F, -10F, -7F, 10, 16, 8, 0F, 11F, 2F);
		addPart(-2F, 0F, -2F, 4, 6, 4, -3F, 18F, 7F);
		addPart(-2F, 0F, -2F, 4, 6, 4, 3F, 18F, 7F);
		addPart(-2F, 0F, -2F, 4, 6, 4, -3F, 18F, -5F);
		addPart(-2F, 0F, -2F, 4, 6, 4, 3F, 18F, -5F);
	}
}
