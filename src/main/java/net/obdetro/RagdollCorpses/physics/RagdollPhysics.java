package net.obdetro.RagdollCorpses.physics;

/**
 * The constants of the ragdoll simulation.
 */
public class RagdollPhysics
{
	/** How many times per update every link and collision is solved. */
	public static int constraintAccuracy = 5;
	
	/** One client tick. */
	public static float fixedDeltaTimeSeconds = 0.05f;
	
	/** Blocks per second squared, along y. */
	public static float gravity = -9.81f;
	
	/** The share of a node's sideways velocity that resting on a block takes away, per pass. */
	public static float friction = 0.5f;
}
