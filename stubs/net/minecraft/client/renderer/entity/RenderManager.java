// Stand-in for Minecraft 1.8.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelCreeper;
import net.minecraft.client.model.ModelPig;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelZombie;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.util.ResourceLocation;

public class RenderManager
{
	private final Map<Class<?>, Render> renderers = new HashMap<Class<?>, Render>();

	/**
	 * Only these four kinds get a renderer, so any other entity gives null from func_78713_a,
	 * unlike Minecraft.
	 */
	public RenderManager()
	{
		this.renderers.put(EntityPig.class, new RendererLivingEntity(new ModelPig(), new ResourceLocation("textures/entity/pig/pig.png")));
		this.renderers.put(EntityCreeper.class, new RendererLivingEntity(new ModelCreeper(), new ResourceLocation("textures/entity/creeper/creeper.png")));
		this.renderers.put(EntityZombie.class, new RendererLivingEntity(new ModelZombie(), new ResourceLocation("textures/entity/zombie/zombie.png")));
		// Every player shares this one renderer; Minecraft picks one by skin type.
		this.renderers.put(AbstractClientPlayer.class, new RendererLivingEntity(new ModelPlayer(), null));
	}

	public Render func_78713_a(Entity entity)
	{
		for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass())
		{
			if (this.renderers.containsKey(type))
				return this.renderers.get(type);
		}
		return null;
	}
}
