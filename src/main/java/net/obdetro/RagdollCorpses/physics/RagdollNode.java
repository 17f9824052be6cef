package net.obdetro.RagdollCorpses.physics;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * A point mass of a ragdoll. It moves by Verlet integration: its velocity is its position less its
 * previous position.
 */
public class RagdollNode
{
	public float x, y, z;
	public float prevX, prevY, prevZ;
	public float mass;
	
	public boolean pinned = false;
	
	public List<RagdollLink> linkList = new ArrayList<RagdollLink>();
	
	public RagdollNode(float mass, float x, float y, float z)
	{
		this.mass = mass;
		this.x = this.prevX = x;
		this.y = this.prevY = y;
		this.z = this.prevZ = z;
	}
	
	/** @return The new link, kept by this node, for setting up how it is drawn. */
	public RagdollLink attachTo(RagdollNode node, float length, float stiffness)
	{
		RagdollLink link = new RagdollLink(this, node, length, stiffness);
		this.linkList.add(link);
		return link;
	}
	
	public void solveConstraints()
	{
		for (int i = 0; i < this.linkList.size(); i++)
		{
			this.linkList.get(i).solve();
		}
	}
	
	/**
	 * Moves the node out of a solid block of the client world through the face it came in by. On
	 * top, friction slows it.
	 */
	public void collide()
	{
		World world = Minecraft.func_71410_x().field_71441_e;
		if (this.pinned || world == null)
			return;
		
		BlockPos pos = new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
		if (!world.func_180495_p(pos).func_177230_c().func_149688_o().func_76220_a())
			return;
		
		float bX = pos.func_177958_n(), bY = pos.func_177956_o(), bZ = pos.func_177952_p();
		if (this.prevY < bY)
			this.y = this.prevY = bY - 0.001f;
		else if (this.prevY >= bY + 1 || (this.prevX >= bX && this.prevX <= bX + 1 && this.prevZ >= bZ && this.prevZ <= bZ + 1))
		{
			this.y = this.prevY = bY + 1;
			this.prevX += (this.x - this.prevX) * RagdollPhysics.friction;
			this.prevZ += (this.z - this.prevZ) * RagdollPhysics.friction;
		}
		else if (this.prevX < bX)
			this.x = this.prevX = bX - 0.001f;
		else if (this.prevX > bX + 1)
			this.x = this.prevX = bX + 1;
		else if (this.prevZ < bZ)
			this.z = this.prevZ = bZ - 0.001f;
		else
			this.z = this.prevZ = bZ + 1;
	}
	
	public void update(float deltaSeconds)
	{
		if (this.pinned)
			return;
		
		float velX = this.x - this.prevX;
		float velY = this.y - this.prevY;
		float velZ = this.z - this.prevZ;
		this.prevX = this.x;
		this.prevY = this.y;
		this.prevZ = this.z;
		this.x += velX;
		this.y += velY + RagdollPhysics.gravity * deltaSeconds * deltaSeconds;
		this.z += velZ;
	}
	
	public void resetMotion()
	{
		this.prevX = this.x;
		this.prevY = this.y;
		this.prevZ = this.z;
	}
	
	/** Holds the node still there until pinned is cleared. */
	public void pinTo(float x, float y, float z)
	{
		this.pinned = true;
		this.x = this.prevX = x;
		this.y = this.prevY = y;
		this.z = this.prevZ = z;
	}
	
	public void display()
	{
		for (int i = 0; i < this.linkList.size(); i++)
		{
			this.linkList.get(i).display();
		}
	}
}
