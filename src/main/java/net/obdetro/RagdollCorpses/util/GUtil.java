package net.obdetro.RagdollCorpses.util;

import org.lwjgl.util.vector.Vector3f;

public class GUtil
{
	/** @return A new vector, turned about the y axis as an entity's yaw turns: 90 degrees turns +z to -x. */
	public static Vector3f rotateY(Vector3f vec, float degrees)
	{
		float cos = (float) Math.cos(Math.toRadians(degrees));
		float sin = (float) Math.sin(Math.toRadians(degrees));
		return new Vector3f(vec.x * cos - vec.z * sin, vec.y, vec.x * sin + vec.z * cos);
	}
}
