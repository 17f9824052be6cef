// Stand-in for Minecraft 1.8.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151055_y = new Item();
	public static final Item field_151032_g = new Item();
	public static final Item field_151045_i = new Item();
	public static final Item field_151017_I = new Item();
	public static final Item field_151018_J = new Item();
	public static final Item field_151019_K = new Item();
	public static final Item field_151013_M = new Item();
	public static final Item field_151012_L = new Item();
}
