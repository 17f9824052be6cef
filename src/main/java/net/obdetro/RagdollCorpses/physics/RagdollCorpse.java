package net.obdetro.RagdollCorpses.physics;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.obdetro.RagdollCorpses.corpse.MobCorpse;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.util.vector.Vector3f;

/**
 * The ragdoll of a dead entity: a skeleton built by the entity's MobCorpse, drawn with the entity's
 * own model and texture.
 */
public class RagdollCorpse
{
	public static List<RagdollCorpse> corpseList = new ArrayList<RagdollCorpse>();
	
	/** Ranges in blocks and ages in ticks, read from the config by ClientProxy. */
	public static int displayRange;
	public static int despawnRange;
	public static int despawnAge;
	public static int burnDownAge;
	
	public Entity entity;
	public ModelBase model;
	public RagdollSkeleton skeleton;
	public boolean onFire = false;
	public int ticksExisted = 0;
	public int ticksBurned = 0;
	
	/** Builds the entity's skeleton, turned to its yaw and placed at the given position. */
	public RagdollCorpse(float x, float y, float z, Entity entity)
	{
		this.entity = entity;
		this.model = MobCorpse.getModel(entity);
		this.skeleton = MobCorpse.getMobCorpse(entity).getSkeleton(entity, this.model);
		this.skeleton.rotateY(entity.field_70177_z);
		this.skeleton.move(x, y, z);
		this.skeleton.resetMotion();
	}
	
	public void update()
	{
		this.ticksExisted++;
		if (this.onFire)
			this.ticksBurned++;
		
		this.skeleton.update();
	}
	
	/** Draws the corpse with its entity's texture, if it is within the display range. */
	public void display(float partialTicks)
	{
		if (getDistanceToPlayer() > displayRange)
			return;
		
		Minecraft.func_71410_x().func_110434_K().func_110577_a(getEntityTexture());
		RagdollLink.model = this.model;
		this.skeleton.display();
	}
	
	public float getDistanceToPlayer()
	{
		Vector3f position = this.skeleton.getAveragePosition();
		return (float) Minecraft.func_71410_x().field_71439_g.func_70011_f(position.x, position.y, position.z);
	}
	
	private ResourceLocation getEntityTexture()
	{
		Render render = Minecraft.func_71410_x().func_175598_ae().func_78713_a(this.entity);
		try
		{
			// The renderer keeps its getEntityTexture protected.
			Method method = Render.class.getDeclaredMethod("func_110775_a", Entity.class);
			method.setAccessible(true);
			return (ResourceLocation) method.invoke(render, this.entity);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
