// Stand-in for Minecraft 1.8.
package net.minecraft.client.model;

public class ModelCreeper extends ModelBase
{
	public ModelCreeper()
	{
		// Minecraft's creeper also has an armour box second, after the head.
		addPart(-4F, -8F, -4F, 8, 8, 8, 0F, 6F, 0F);
		addPart(-4F, 0F, -2F, 8, 12, 4, 0F, 6F, 0F);
		addPart(-2F, 0F, -2F, 4, 6, 4, -2F, 18F, 4F);
		addPart(-2F, 0F, -2F, 4, 6, 4, 2F, 18F, 4F);
		addPart(-2F, 0F, -2F, 4, 6, 4, -2F, 18F, -4F);
		addPart(-2F, 0F, -2F, 4, 6, 4, 2F, 18F, -4F);
	}
}
