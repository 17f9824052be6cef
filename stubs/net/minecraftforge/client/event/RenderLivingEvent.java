// Stand-in for Forge 1.8.
package net.minecraftforge.client.event;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class RenderLivingEvent extends Event
{
	public final EntityLivingBase entity;

	/**
	 * Takes only the entity; Forge's also carries the renderer and x, y, z.
	 */
	public RenderLivingEvent(EntityLivingBase entity)
	{
		this.entity = entity;
	}

	public static class Pre extends RenderLivingEvent
	{
		public Pre(EntityLivingBase entity)
		{
			super(entity);
		}
	}

	public abstract static class Specials extends RenderLivingEvent
	{
		public Specials(EntityLivingBase entity)
		{
			super(entity);
		}

		public static class Pre extends Specials
		{
			public Pre(EntityLivingBase entity)
			{
				super(entity);
			}
		}
	}
}
