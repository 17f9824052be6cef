// Stand-in for Minecraft 1.8's client start: it loads the mod as Forge does.
package net.minecraft.client.main;

import java.io.File;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.obdetro.RagdollCorpses.RagdollCorpses;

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
}
