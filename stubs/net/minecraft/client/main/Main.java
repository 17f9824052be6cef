// Stand-in for Minecraft 1.8's client start; README.md says what it does.
package net.minecraft.client.main;

import java.io.File;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EntityDamageSource;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.obdetro.RagdollCorpses.RagdollCorpses;
import net.obdetro.RagdollCorpses.physics.RagdollCorpse;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.util.vector.Vector3f;

/**
 * Unlike Minecraft's Main, which reads launch options and runs the game, this loads the mod, kills
 * a pig to make one corpse, and ticks and renders it 60 times, printing its centre every 20 ticks.
 * It then posts a hoe use on the block under the corpse.
 */
public class Main
{
	/** Sets the side's @SidedProxy class, then calls each @Mod.EventHandler with its event. */
	public static void loadMod(boolean client, File configFile) throws Exception
	{
		SidedProxy sides = RagdollCorpses.class.getField("proxy").getAnnotation(SidedProxy.class);
		RagdollCorpses.class.getField("proxy").set(null, Class.forName(client ? sides.clientSide() : sides.serverSide()).newInstance());
		RagdollCorpses mod = new RagdollCorpses();
		for (Object event : new Object[] {new FMLPreInitializationEvent(configFile), new FMLInitializationEvent()})
		{
			for (Method method : RagdollCorpses.class.getMethods())
			{
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(mod, event);
			}
		}
	}

	/** The client: a 16 by 16 dirt floor at y 63, and the player standing on it at (0, 64, -3). */
	public static Minecraft startClient()
	{
		Minecraft mc = new Minecraft();
		mc.field_71441_e = new WorldClient();
		for (int x = -8; x < 8; x++)
		{
			for (int z = -8; z < 8; z++)
				mc.field_71441_e.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150346_d.func_176223_P());
		}
		mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, "Player");
		mc.field_71439_g.func_70107_b(0.0D, 64.0D, -3.0D);
		mc.field_175622_Z = mc.field_71439_g;
		return mc;
	}

	public static void main(String[] args) throws Exception
	{
		Display.setDisplayMode(new DisplayMode(320, 240));
		Display.create();
		Minecraft mc = startClient();
		EntityPlayerSP player = mc.field_71439_g;
		loadMod(true, new File("run/config/ragdollCorpses.cfg"));

		EntityPig pig = new EntityPig(mc.field_71441_e);
		pig.func_70107_b(0.0D, 65.0D, 0.0D);
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(pig, new EntityDamageSource("player", player)));
		RagdollCorpse corpse = RagdollCorpse.corpseList.get(0);
		int boxesDrawn = 0;
		for (int tick = 0; ; tick++)
		{
			Vector3f centre = corpse.skeleton.getAveragePosition();
			if (tick % 20 == 0)
				System.out.printf("tick %d: corpses %d, first at (%.2f, %.2f, %.2f)%n", tick, RagdollCorpse.corpseList.size(), centre.x, centre.y, centre.z);
			if (tick == 60)
				break;
			tick();
			// Counting before and after the render event gives the boxes drawn by that one event
			// alone, since renderCount only ever grows.
			boxesDrawn = -renders(corpse);
			MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1.0F));
			Display.update();
			boxesDrawn += renders(corpse);
		}
		System.out.println("model boxes drawn in the last frame: " + boxesDrawn);

		player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151017_I);
		Vector3f centre = corpse.skeleton.getAveragePosition();
		BlockPos below = new BlockPos((int) Math.floor(centre.x), (int) Math.floor(centre.y) - 1, (int) Math.floor(centre.z));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, below, mc.field_71441_e));
		System.out.println("after the hoe: corpses " + RagdollCorpse.corpseList.size() + ", particles " + mc.field_71452_i.particles.size() + ", sounds " + mc.field_71441_e.playedSounds);
		Display.destroy();
	}

	/** One client tick: its START, then its END. */
	public static void tick()
	{
		for (TickEvent.Phase phase : TickEvent.Phase.values())
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(phase));
	}

	private static int renders(RagdollCorpse corpse)
	{
		int count = 0;
		for (Object box : corpse.model.field_78092_r)
			count += ((ModelRenderer) box).renderCount;
		return count;
	}
}
