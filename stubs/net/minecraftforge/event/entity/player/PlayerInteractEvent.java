// Stand-in for Forge 1.8.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event
{
	public final Entity entity;
	public final EntityPlayer entityPlayer;
	public final BlockPos pos;
	public final World world;

	/**
	 * No action or face here, unlike Forge's event, which gives both.
	 */
	public PlayerInteractEvent(EntityPlayer player, BlockPos pos, World world)
	{
		this.entity = player;
		this.entityPlayer = player;
		this.pos = pos;
		this.world = world;
	}
}
