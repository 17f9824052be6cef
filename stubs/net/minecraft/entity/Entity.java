// Stand-in for Minecraft 1.8.
package net.minecraft.entity;

import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Entity
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70142_S;
	public double field_70137_T;
	public double field_70136_U;
	public float field_70177_z;
	public float field_70125_A;
	private int fire;

	public Entity(World worldIn)
	{
		this.field_70170_p = worldIn;
	}

	/**
	 * Sets only the coordinates; Minecraft also moves the bounding box.
	 */
	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	public Vec3 func_70040_Z()
	{
		double yaw = Math.toRadians(this.field_70177_z);
		double pitch = Math.toRadians(this.field_70125_A);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** A player's: players are the only view entities here. */
	public float func_70047_e()
	{
		return 1.62F;
	}

	public boolean func_70027_ad()
	{
		return this.fire > 0;
	}

	/**
	 * Always overwrites the fire time; Minecraft keeps the longer one.
	 */
	public void func_70015_d(int seconds)
	{
		this.fire = seconds * 20;
	}

	public double func_70011_f(double x, double y, double z)
	{
		double dx = this.field_70165_t - x;
		double dy = this.field_70163_u - y;
		double dz = this.field_70161_v - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
