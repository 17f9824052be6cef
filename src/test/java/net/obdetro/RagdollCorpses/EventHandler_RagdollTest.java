/*
 * Checks, through posted Forge events and ticks, how the mod's handler makes, moves, draws, grabs,
 * buries and removes corpses. Each test kills entities with ClientTest.kill and reads
 * RagdollCorpse.corpseList and the static fields of EventHandler_Ragdoll. A GL display is opened
 * once for the whole class because drawing calls GL11.
 */
package net.obdetro.RagdollCorpses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static net.obdetro.RagdollCorpses.physics.RagdollCorpse.corpseList;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Items;
import net.minecraft.util.BlockPos;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.obdetro.RagdollCorpses.event.EventHandler_Ragdoll;
import net.obdetro.RagdollCorpses.physics.RagdollCorpse;
import net.obdetro.RagdollCorpses.physics.RagdollNode;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.util.vector.Vector3f;

/** Needs an X display (xvfb-run) for the GL context of the drawing test. */
public class EventHandler_RagdollTest extends ClientTest
{
	/**
	 * The floor block under kill's y of 64, used as the target of right clicks.
	 */
	private static final BlockPos GROUND = new BlockPos(0, 63, 0);

	@BeforeClass
	public static void openDisplay() throws Exception
	{
		// A small window is enough here; the drawing test only needs a current GL context.
		Display.setDisplayMode(new DisplayMode(64, 64));
		Display.create();
	}

	@AfterClass
	public static void closeDisplay()
	{
		Display.destroy();
	}

	@Test
	public void mobDeathGivesCorpsePushedAwayAndBurningIfTheMobWas()
	{
		RagdollCorpse pig = kill(new EntityPig(world), 0, 0);
		float startZ = pig.skeleton.getAveragePosition().z;
		tick(5);
		assertEquals(5, pig.ticksExisted);
		// The test expects the corpse's centre to move more than 0.2 blocks along +z within five
		// ticks.
		assertTrue(pig.skeleton.getAveragePosition().z > startZ + 0.2f);
		assertFalse(pig.onFire);
		EntityCreeper creeper = new EntityCreeper(world);
		// The creeper is set on fire, so its corpse must start out burning.
		creeper.func_70015_d(5);
		creeper.field_70177_z = 90;
		RagdollCorpse burning = kill(creeper, 3, 3);
		// Turned to the creeper's yaw: its head, 0.5 before its neck, looks to -x.
		assertTrue(burning.onFire && burning.skeleton.nodeList.get(0).x < burning.skeleton.nodeList.get(1).x - 0.4f);
		// EntityZombie's model class matches none of the three kinds in mobCorpseList, so kill
		// gives null.
		assertNull(kill(new EntityZombie(world), -3, 3));
	}

	@Test
	public void corpseDespawnsOutOfRangeOldOrBurntDown()
	{
		RagdollCorpse kept = kill(new EntityPig(world), 0, 0);
		// Each of the three other corpses crosses one limit by a single unit over the defaults
		// that LoadTest checks: 101 against a despawn range of 100, 5001 against an age of 5000,
		// and 161 against a burn-down of 160. After one tick, only the first corpse is left.
		kill(new EntityPig(world), 0, 0).skeleton.move(0, 0, 101);
		kill(new EntityPig(world), 2, 0).ticksExisted = 5001;
		RagdollCorpse burning = kill(new EntityPig(world), -2, 0);
		burning.onFire = true;
		burning.ticksBurned = 161;
		tick(1);
		assertEquals(Arrays.asList(kept), corpseList);
	}

	@Test
	public void corpseInRangeDrawsEachBoxOnceNearItWithItsTexture()
	{
		RagdollCorpse corpse = kill(new EntityPig(world), 0, 0);
		// This corpse is 60 blocks off, past the display range of 50, so only the first one is
		// drawn.
		kill(new EntityPig(world), 0, 0).skeleton.move(0, 0, 60);
		post(new RenderWorldLastEvent(1.0F));
		Vector3f seen = corpse.skeleton.getAveragePosition();
		for (Object part : corpse.model.field_78092_r)
		{
			ModelRenderer box = (ModelRenderer) part;
			assertEquals(1, box.renderCount);
			// Elements 12 to 14 of the column-major GL matrix are its translation, so each box
			// must be drawn within a block of the corpse centre, taken relative to the player.
			assertEquals(seen.x - player.field_70165_t, box.renderMatrix.get(12), 1.0);
			assertEquals(seen.y - player.field_70163_u, box.renderMatrix.get(13), 1.0);
			assertEquals(seen.z - player.field_70161_v, box.renderMatrix.get(14), 1.0);
		}
		assertEquals("minecraft:textures/entity/pig/pig.png", mc.func_110434_K().boundTexture.toString());
	}

	@Test
	public void stickGrabsNodeHeldBeforeEyesUntilClickOrOtherItem()
	{
		// A second corpse off to the side, so that the grab has to pick the corpse ahead of the
		// player.
		kill(new EntityPig(world), 2, 0);
		RagdollCorpse ahead = kill(new EntityPig(world), 0, 0);
		Vector3f centre = ahead.skeleton.getAveragePosition();
		// Two blocks short of the corpse along z; at yaw 0 the player looks toward +z, at the
		// corpse.
		player.func_70107_b(centre.x, 64, centre.z - 2);
		player.field_70125_A = 30;
		hold(Items.field_151055_y);
		rightClick(GROUND);
		RagdollNode node = EventHandler_Ragdoll.corpseNodeGrabbed;
		assertTrue(ahead.skeleton.nodeList.contains(node));
		tick(1);
		Vec3 look = player.func_70040_Z();
		// The grabbed node is held three blocks along the look vector from the eyes, which are
		// 1.62 above the feet.
		assertEquals(player.field_70163_u + 1.62 + look.field_72448_b * 3, node.y, 1e-3);
		tick(5);
		// A second right click drops the node and unpins it.
		rightClick(GROUND);
		assertNull(EventHandler_Ragdoll.corpseNodeGrabbed);
		assertFalse(node.pinned);
		tick(5);
		rightClick(GROUND);
		// After a new grab, changing to another item lets go of the node on the next tick.
		hold(Items.field_151032_g);
		tick(1);
		assertNull(EventHandler_Ragdoll.corpseNodeGrabbed);
	}

	@Test
	public void hoeBuriesCorpsesNearTheBlock()
	{
		RagdollCorpse buried = kill(new EntityPig(world), 0, 0);
		RagdollCorpse away = kill(new EntityPig(world), 5, 0);
		// Forty ticks let the corpse settle before its centre picks the block beneath it.
		tick(40);
		Vector3f centre = buried.skeleton.getAveragePosition();
		BlockPos below = new BlockPos((int) Math.floor(centre.x), 63, (int) Math.floor(centre.z));
		rightClick(below);
		assertEquals(2, corpseList.size());
		hold(Items.field_151019_K);
		// A click from a different World object, and then a click with no block, must bury
		// nothing.
		post(new PlayerInteractEvent(player, below, new World()));
		rightClick(null);
		assertEquals(2, corpseList.size());
		rightClick(below);
		assertEquals(Arrays.asList(away), corpseList);
		assertEquals(50, mc.field_71452_i.particles.size());
		assertEquals(Collections.singletonList("dig.grass"), world.playedSounds);
	}

	@Test
	public void creativeArrowDropsPlayerCorpseAndDiamondClears()
	{
		hold(Items.field_151032_g);
		rightClick(GROUND);
		assertTrue(corpseList.isEmpty());
		player.field_71075_bZ.field_75098_d = true;
		rightClick(GROUND);
		assertSame(ModelPlayer.class, corpseList.get(0).model.getClass());
		hold(Items.field_151045_i);
		rightClick(GROUND);
		assertTrue(corpseList.isEmpty());
	}

	@Test
	public void dyingPlayerGivesOneCorpseEachDeath()
	{
		// deathTime 1 marks the dying entity; two renders in that state still give one corpse, and
		// a second corpse comes only after deathTime has gone back to 0.
		player.field_70725_aQ = 1;
		post(new RenderLivingEvent.Pre(player));
		post(new RenderLivingEvent.Pre(player));
		assertEquals(1, corpseList.size());
		player.field_70725_aQ = 0;
		post(new RenderLivingEvent.Pre(player));
		player.field_70725_aQ = 1;
		post(new RenderLivingEvent.Pre(player));
		assertEquals(2, corpseList.size());
	}

	@Test
	public void dyingRagdolledMobIsNotRendered()
	{
		EntityPig pig = new EntityPig(world);
		EntityZombie zombie = new EntityZombie(world);
		zombie.field_70725_aQ = 1;
		// post returns true when a handler cancels the event; neither a living pig nor a dying
		// zombie, which has no corpse kind, is cancelled.
		assertFalse(post(new RenderLivingEvent.Pre(pig)) || post(new RenderLivingEvent.Specials.Pre(pig)));
		assertFalse(post(new RenderLivingEvent.Pre(zombie)) || post(new RenderLivingEvent.Specials.Pre(zombie)));
		pig.field_70725_aQ = 1;
		assertTrue(post(new RenderLivingEvent.Pre(pig)));
		assertTrue(post(new RenderLivingEvent.Specials.Pre(pig)));
	}

	private void rightClick(BlockPos pos)
	{
		post(new PlayerInteractEvent(player, pos, world));
	}
}
