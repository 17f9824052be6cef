// Stand-in for Minecraft 1.8.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
	/**
	 * The type is dropped here; Minecraft keeps it.
	 */
	public DamageSource(String damageType)
	{
	}

	public Entity func_76364_f()
	{
		return null;
	}
}
