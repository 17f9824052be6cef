/*
 * Gives every test a fresh client with the mod loaded, plus helpers to post events, run ticks,
 * kill an entity and set the held item. load first empties the listeners of both event buses and
 * resets the static fields of RagdollCorpse and EventHandler_Ragdoll, because these outlive a
 * single test. Only then does it start the client and load the mod with a config file inside the
 * temporary folder.
 */
package net.obdetro.RagdollCorpses;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.obdetro.RagdollCorpses.event.EventHandler_Ragdoll;
import net.obdetro.RagdollCorpses.physics.RagdollCorpse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Each test starts a new stand-in client and loads the mod into it as Forge does. */
public abstract class ClientTest
{
	/**
	 * Each test gets a new empty folder, so the config file is absent unless the test writes it.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected Minecraft mc;
	protected World world;
	protected EntityPlayerSP player;
	protected File configFile;

	@Before
	public void loadClient() throws Exception
	{
		load(true);
	}

	protected void load(boolean client) throws Exception
	{
		for (EventBus bus : new EventBus[] {FMLCommonHandler.instance().bus(), MinecraftForge.EVENT_BUS})
		{
			// The listeners list is read by reflection; without clearing it, handlers from earlier
			// tests would also receive every posted event.
			Field listeners = EventBus.class.getDeclaredField("listeners");
			listeners.setAccessible(true);
			((List<?>) listeners.get(bus)).clear();
		}
		RagdollCorpse.corpseList.clear();
		// LoadTest expects these zeros to stay when the mod loads as a server.
		RagdollCorpse.displayRange = RagdollCorpse.despawnRange = RagdollCorpse.despawnAge = RagdollCorpse.burnDownAge = 0;
		EventHandler_Ragdoll.playerDeathSync.clear();
		EventHandler_Ragdoll.corpseNodeGrabbed = null;
		EventHandler_Ragdoll.grabCooldown = EventHandler_Ragdoll.spawnCooldown = 0;
		mc = Main.startClient();
		world = mc.field_71441_e;
		player = mc.field_71439_g;
		configFile = new File(folder.getRoot(), "config/ragdollCorpses.cfg");
		Main.loadMod(client, configFile);
	}

	protected boolean post(Event event)
	{
		return MinecraftForge.EVENT_BUS.post(event);
	}

	protected void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
			Main.tick();
	}

	/** @return The corpse of the entity killed by the player on the floor at (x, z), if any. */
	protected RagdollCorpse kill(EntityLivingBase entity, double x, double z)
	{
		// The corpse, if one is made, is appended at the old size, so a longer list tells that the
		// kill made one.
		int corpses = RagdollCorpse.corpseList.size();
		// y 64 is the top of the floor block at y 63 that the tests use.
		entity.func_70107_b(x, 64.0D, z);
		post(new LivingDeathEvent(entity, new EntityDamageSource("player", player)));
		return RagdollCorpse.corpseList.size() > corpses ? RagdollCorpse.corpseList.get(corpses) : null;
	}

	protected void hold(Item item)
	{
		player.field_71071_by.field_70462_a[0] = item == null ? null : new ItemStack(item);
	}
}
