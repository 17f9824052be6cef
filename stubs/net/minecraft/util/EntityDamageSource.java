// Stand-in for Minecraft 1.8.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource
{
	private final Entity damageSourceEntity;

	public EntityDamageSource(String damageType, Entity entity)
	{
		super(damageType);
		this.damageSourceEntity = entity;
	}

	@Override
	public Entity func_76364_f()
	{
		return this.damageSourceEntity;
	}
}
