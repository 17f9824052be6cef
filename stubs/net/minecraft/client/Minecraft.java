// Stand-in for Minecraft 1.8.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

public class Minecraft
{
	private static Minecraft theMinecraft;
	public EntityPlayerSP field_71439_g;
	public WorldClient field_71441_e;
	/**
	 * These managers exist as soon as this object is built; Minecraft creates them only while
	 * starting the game.
	 */
	public EffectRenderer field_71452_i = new EffectRenderer();
	public EntityRenderer field_71460_t = new EntityRenderer();
	public Entity field_175622_Z;
	private final RenderManager renderManager = new RenderManager();
	private final TextureManager textureManager = new TextureManager();

	public Minecraft()
	{
		theMinecraft = this;
	}

	public static Minecraft func_71410_x()
	{
		return theMinecraft;
	}

	public Entity func_175606_aa()
	{
		return this.field_175622_Z;
	}

	public RenderManager func_175598_ae()
	{
		return this.renderManager;
	}

	public TextureManager func_110434_K()
	{
		return this.textureManager;
	}
}
