// Stand-in for Minecraft 1.8: block states by position, air elsewhere; keeps the sounds played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;

public class World
{
	public boolean field_72995_K;
	public final List<String> playedSounds = new ArrayList<String>();
	private final Map<BlockPos, IBlockState> blockStates = new HashMap<BlockPos, IBlockState>();

	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = this.blockStates.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	/**
	 * Always stores and returns true, with no height check or block updates, unlike Minecraft.
	 */
	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		this.blockStates.put(pos, state);
		return true;
	}

	/**
	 * Only records the name; Minecraft's client plays the sound.
	 */
	public void func_72980_b(double x, double y, double z, String soundName, float volume, float pitch, boolean distanceDelay)
	{
		this.playedSounds.add(soundName);
	}
}
