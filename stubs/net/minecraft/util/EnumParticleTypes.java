// Stand-in for Minecraft 1.8.
package net.minecraft.util;

public enum EnumParticleTypes
{
	BLOCK_CRACK(37);

	private final int particleID;

	EnumParticleTypes(int particleID)
	{
		this.particleID = particleID;
	}

	public int func_179348_c()
	{
		return this.particleID;
	}
}
