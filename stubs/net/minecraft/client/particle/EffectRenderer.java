// Stand-in for Minecraft 1.8: keeps the particles spawned.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer
{
	public final List<double[]> particles = new ArrayList<double[]>();

	/**
	 * Only records the particle, dropping the extra parameters; Minecraft spawns the particle and
	 * returns it.
	 */
	public void func_178927_a(int particleId, double x, double y, double z, double vx, double vy, double vz, int... parameters)
	{
		this.particles.add(new double[] {particleId, x, y, z, vx, vy, vz});
	}
}
