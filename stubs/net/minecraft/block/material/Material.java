// Stand-in for Minecraft 1.8.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(false);
	private final boolean solid;

	/**
	 * Minecraft's materials set solidity in subclasses, not by argument.
	 */
	public Material(boolean solid)
	{
		this.solid = solid;
	}

	public boolean func_76220_a()
	{
		return this.solid;
	}
}
