// Stand-in for Minecraft 1.8.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final String name;

	/**
	 * Takes a plain name where Minecraft takes a GameProfile.
	 */
	public EntityPlayer(World worldIn, String name)
	{
		super(worldIn);
		this.name = name;
	}

	public String func_70005_c_()
	{
		return this.name;
	}
}
