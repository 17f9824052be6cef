// Stand-in for Minecraft 1.8.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer
{
	private static final ResourceLocation defaultSkin = new ResourceLocation("textures/entity/steve.png");

	public AbstractClientPlayer(World worldIn, String name)
	{
		super(worldIn, name);
	}

	/**
	 * Always steve.png here; Minecraft gives the player's own skin.
	 */
	public ResourceLocation func_110306_p()
	{
		return defaultSkin;
	}
}
