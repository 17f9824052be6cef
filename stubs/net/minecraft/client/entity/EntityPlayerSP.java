// Stand-in for Minecraft 1.8.
package net.minecraft.client.entity;

import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer
{
	public EntityPlayerSP(World worldIn, String name)
	{
		super(worldIn, name);
	}
}
