/*
 * Checks the ragdoll simulation on a whole pig corpse falling to rest on the floor, on the mass
 * shares of a single link, and on a node pushed out of a block. The single-node checks call
 * solveConstraints and collide directly without ticking, so each of them runs exactly one pass.
 */
package net.obdetro.RagdollCorpses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.obdetro.RagdollCorpses.physics.RagdollCorpse;
import net.obdetro.RagdollCorpses.physics.RagdollLink;
import net.obdetro.RagdollCorpses.physics.RagdollNode;

import org.junit.Test;
import org.lwjgl.util.vector.Vector3f;

public class PhysicsTest extends ClientTest
{
	@Test
	public void pigCorpseFallsAndRestsOnFloorWithLinksAtLength()
	{
		RagdollCorpse corpse = kill(new EntityPig(world), 0, 0);
		float startY = corpse.skeleton.getAveragePosition().y;
		tick(100);
		Vector3f rest = corpse.skeleton.getAveragePosition();
		tick(1);
		// After 100 ticks the corpse must be at rest: one more tick moves its centre by less than
		// a thousandth of a block.
		assertEquals(0.0f, Vector3f.sub(rest, corpse.skeleton.getAveragePosition(), null).length(), 0.001f);
		assertTrue(rest.y < startY - 0.5f);
		for (RagdollNode node : corpse.skeleton.nodeList)
		{
			// Every node lies close to the floor top at y 64, from just under it to 0.6 above it.
			assertTrue(node.y > 63.95f && node.y < 64.6f);
			for (RagdollLink link : node.linkList)
				assertEquals(link.length, distance(link.node1, link.node2), 0.05f);
		}
	}

	@Test
	public void linkPullsTheLighterNodeMoreAndNeverAPinnedOne()
	{
		RagdollNode light = new RagdollNode(1.0f, 0.0f, 70.0f, 0.0f);
		RagdollNode heavy = new RagdollNode(3.0f, 2.0f, 70.0f, 0.0f);
		light.attachTo(heavy, 1.0f, 0.5f);
		light.solveConstraints();
		// Stiffness 0.5 takes half of the 1 block stretch: three quarters of it from the light node.
		assertEquals(0.375f, light.x, 1e-5f);
		assertEquals(1.875f, heavy.x, 1e-5f);
		heavy.pinTo(2.0f, 70.0f, 0.0f);
		light.solveConstraints();
		// With heavy pinned, light takes the whole pull: the distance is 1.625, so the correction
		// is 0.625 / 1.625 * 0.5, and light moves 0.3125 to reach 0.6875.
		assertEquals(0.6875f, light.x, 1e-5f);
		assertEquals(2.0f, heavy.x, 0.0f);
	}

	@Test
	public void nodeLeavesSolidBlockThroughTheFaceItCameIn()
	{
		RagdollNode falling = new RagdollNode(1.0f, 0.5f, 64.2f, 0.5f);
		// The node came from y 64.2, at or above the top of block 63, so collide puts it on the
		// top face at 64.
		falling.y = 63.9f;
		falling.collide();
		assertEquals(64.0f, falling.y, 0.0f);
		// A block at y 64 that the node enters from the side.
		world.func_175656_a(new BlockPos(5, 64, 0), Blocks.field_150348_b.func_176223_P());
		RagdollNode sliding = new RagdollNode(1.0f, 4.9f, 64.5f, 0.5f);
		sliding.x = 5.2f;
		sliding.collide();
		// The previous x of 4.9 is west of the block and the previous y of 64.5 lies within its
		// height, so the node is set just west of x 5 and y is kept.
		assertEquals(5.0f, sliding.x, 0.01f);
		assertEquals(64.5f, sliding.y, 0.0f);
	}

	private static float distance(RagdollNode a, RagdollNode b)
	{
		return new Vector3f(a.x - b.x, a.y - b.y, a.z - b.z).length();
	}
}
