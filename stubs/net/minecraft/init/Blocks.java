// Stand-in for Minecraft 1.8.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
	public static final Block field_150350_a = new Block(0, Material.field_151579_a);
	public static final Block field_150348_b = new Block(1, new Material(true));
	public static final Block field_150346_d = new Block(3, new Material(true));
}
