// Stand-in for Minecraft 1.8: one without a texture of its own draws a player with its skin.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RendererLivingEntity extends Render
{
	protected ModelBase field_77045_g;
	private final ResourceLocation texture;

	public RendererLivingEntity(ModelBase mainModel, ResourceLocation texture)
	{
		this.field_77045_g = mainModel;
		this.texture = texture;
	}

	public ModelBase func_177087_b()
	{
		return this.field_77045_g;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return this.texture != null ? this.texture : ((AbstractClientPlayer) entity).func_110306_p();
	}
}
