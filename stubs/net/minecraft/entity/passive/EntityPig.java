// Stand-in for Minecraft 1.8.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Minecraft's EntityPig extends EntityAnimal instead.
 */
public class EntityPig extends EntityLivingBase
{
	public EntityPig(World worldIn)
	{
		super(worldIn);
	}
}
