// Stand-in for Minecraft 1.8.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Concrete here; Minecraft's EntityLivingBase is abstract.
 */
public class EntityLivingBase extends Entity
{
	public int field_70725_aQ;

	public EntityLivingBase(World worldIn)
	{
		super(worldIn);
	}
}
