// Stand-in for Minecraft 1.8.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase
{
	public ModelBiped()
	{
		addPart(-4F, -8F, -4F, 8, 8, 8, 0F, 0F, 0F);
		// Unlike Minecraft's, this headwear is no larger than the head.
		addPart(-4F, -8F, -4F, 8, 8, 8, 0F, 0F, 0F);
		addPart(-4F, 0F, -2F, 8, 12, 4, 0F, 0F, 0F);
		addPart(-3F, -2F, -2F, 4, 12, 4, -5F, 2F, 0F);
		addPart(-1F, -2F, -2F, 4, 12, 4, 5F, 2F, 0F);
		addPart(-2F, 0F, -2F, 4, 12, 4, -1.9F, 12F, 0F);
		addPart(-2F, 0F, -2F, 4, 12, 4, 1.9F, 12F, 0F);
	}
}
