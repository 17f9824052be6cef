package net.obdetro.RagdollCorpses.corpse;

import java.util.Arrays;
import java.util.List;

import net.obdetro.RagdollCorpses.physics.RagdollSkeleton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.Entity;

/**
 * A kind of corpse: it builds the skeleton for the entities whose renderer's main model is of its
 * model class.
 */
public abstract class MobCorpse
{
	public static List<MobCorpse> mobCorpseList = Arrays.asList(new PigCorpse(), new CreeperCorpse(), new PlayerCorpse());
	
	public Class<? extends ModelBase> modelClass;
	
	public MobCorpse(Class<? extends ModelBase> modelClass)
	{
		this.modelClass = modelClass;
	}
	
	/** @return A new skeleton for the entity, standing at the origin and facing +z. */
	public abstract RagdollSkeleton getSkeleton(Entity entity, ModelBase model);
	
	/** @return The main model of the entity's renderer, or null if it is not a living one. */
	public static ModelBase getModel(Entity entity)
	{
		Render render = Minecraft.func_71410_x().func_175598_ae().func_78713_a(entity);
		return render instanceof RendererLivingEntity ? ((RendererLivingEntity) render).func_177087_b() : null;
	}
	
	/** @return The kind of corpse whose model class is that of the entity's model, or null. */
	public static MobCorpse getMobCorpse(Entity entity)
	{
		ModelBase model = getModel(entity);
		for (int i = 0; i < mobCorpseList.size(); i++)
		{
			if (model != null && mobCorpseList.get(i).modelClass == model.getClass())
				return mobCorpseList.get(i);
		}
		return null;
	}
	
	public static boolean isEntityRagdolled(Entity entity)
	{
		return getMobCorpse(entity) != null;
	}
}
