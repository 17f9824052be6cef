// Stand-in for Minecraft 1.8.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class Block
{
	private final int id;
	private final Material material;
	private final IBlockState defaultState = () -> this;

	public Block(int id, Material material)
	{
		this.id = id;
		this.material = material;
	}

	public IBlockState func_176223_P()
	{
		return this.defaultState;
	}

	/**
	 * Only the block's id here; Minecraft also packs metadata in.
	 */
	public static int func_176210_f(IBlockState state)
	{
		return state.func_177230_c().id;
	}

	public Material func_149688_o()
	{
		return this.material;
	}
}
