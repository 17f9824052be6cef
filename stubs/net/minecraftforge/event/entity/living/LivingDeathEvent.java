// Stand-in for Forge 1.8.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingDeathEvent extends Event
{
	public final Entity entity;
	public final EntityLivingBase entityLiving;
	public final DamageSource source;

	public LivingDeathEvent(EntityLivingBase entity, DamageSource source)
	{
		this.entity = entity;
		this.entityLiving = entity;
		this.source = source;
	}
}
