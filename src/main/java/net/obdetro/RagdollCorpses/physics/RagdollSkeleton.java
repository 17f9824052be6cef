package net.obdetro.RagdollCorpses.physics;

import java.util.ArrayList;
import java.util.List;

import net.obdetro.RagdollCorpses.util.GUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;

import org.lwjgl.util.vector.Vector3f;

/**
 * A group of interconnected ragdoll nodes.
 */
public class RagdollSkeleton
{
	/** The nodes that make up this skeleton. */
	public List<RagdollNode> nodeList = new ArrayList<RagdollNode>();
	
	/** The maximal grab range. */
	public static final float maximalGrabDistance = 4f;
	
	/**
	 * Called every physics update tick to satisfy constraints and check for collisions.
	 * Also handles the physics motions.
	 */
	public void update()
	{
		// Each pass relaxes all constraints and then resolves collisions, constraintAccuracy times
		// over, so collisions get the last correction in every pass. Motion is integrated only
		// once, after all passes.
		for (int pass = 0; pass < RagdollPhysics.constraintAccuracy; pass++)
		{
			for (int i = 0; i < this.nodeList.size(); i++)
			{
				this.nodeList.get(i).solveConstraints();
			}
			
			for (int i = 0; i < this.nodeList.size(); i++)
			{
				this.nodeList.get(i).collide();
			}
		}

		for (int i = 0; i < this.nodeList.size(); i++)
		{
			this.nodeList.get(i).update(RagdollPhysics.fixedDeltaTimeSeconds);
		}
	}

	/**
	 * Called every frame to display the skeleton.
	 */
	public void display()
	{
		for (int i = 0; i < this.nodeList.size(); i++)
		{
			this.nodeList.get(i).display();
		}
	}
	
	public void resetMotion()
	{
		for (int i = 0; i < this.nodeList.size(); i++)
		{
			this.nodeList.get(i).resetMotion();
		}
	}
	
	/**
	 * Moves the ragdoll by the specified displacement.
	 */
	public void move(float argX, float argY, float argZ)
	{
		for (int i = 0; i < this.nodeList.size(); i++)
		{
			this.nodeList.get(i).x += argX;
			this.nodeList.get(i).y += argY;
			this.nodeList.get(i).z += argZ;
		}
	}
	
	/**
	 * Rotates the ragdoll around the y-axis.
	 */
	public void rotateY(float rotY)
	{
		for (int i = 0; i < this.nodeList.size(); i++)
		{
			Vector3f loc = GUtil.rotateY(new Vector3f(this.nodeList.get(i).x, this.nodeList.get(i).y, this.nodeList.get(i).z), rotY);
			this.nodeList.get(i).x = loc.x;
			this.nodeList.get(i).y = loc.y;
			this.nodeList.get(i).z = loc.z;
		}
	}
	
	/**
	 * Rotates the ragdoll around its average position on the YAxis.
	 */
	public void rotateAroundAverageY(float rotY)
	{
		// The pivot is fixed before the loop. Recomputing it per node would move it as nodes
		// rotate.
		float sX = getAveragePosition().x;
		float sY = getAveragePosition().y;
		float sZ = getAveragePosition().z;
		for (int i = 0; i < this.nodeList.size(); i++)
		{
			this.nodeList.get(i).x -= sX;
			this.nodeList.get(i).y -= sY;
			this.nodeList.get(i).z -= sZ;
			Vector3f loc = GUtil.rotateY(new Vector3f(this.nodeList.get(i).x, this.nodeList.get(i).y, this.nodeList.get(i).z), rotY);
			this.nodeList.get(i).x = loc.x;
			this.nodeList.get(i).y = loc.y;
			this.nodeList.get(i).z = loc.z;
			this.nodeList.get(i).x += sX;
			this.nodeList.get(i).y += sY;
			this.nodeList.get(i).z += sZ;
		}
	}
	
	/**
	 * @return The average position in world space of all the nodes that make up this ragdoll skeleton.
	 */
	public Vector3f getAveragePosition()
	{
		Vector3f position = new Vector3f();
		
		for(int i = 0; i < this.nodeList.size(); i++)
		{
			position.x += this.nodeList.get(i).x;
			position.y += this.nodeList.get(i).y;
			position.z += this.nodeList.get(i).z;
		}
		// With an empty nodeList this is 0/0, and every component becomes NaN.
		position.x /= this.nodeList.size();
		position.y /= this.nodeList.size();
		position.z /= this.nodeList.size();
		
		return position;
	}
	
	/**
	 * Pushes this skeleton by the specified displacement.
	 */
	public void push(float argX, float argY, float argZ)
	{
		for (int i = 0; i < this.nodeList.size(); i++)
		{
			this.nodeList.get(i).x += argX;
			this.nodeList.get(i).y += argY;
			this.nodeList.get(i).z += argZ;
		}
	}

	/**
	 * @return The node that is nearest to the player's cursor.
 	 *         Null if there are no nodes in the maximal grab distance.
	 */
	public RagdollNode getNearestNodeToCursor()
	{
		if(Minecraft.func_71410_x() == null)
			return null;
			
		Entity entity = Minecraft.func_71410_x().func_175606_aa();
	
		if(entity == null)
			return null;
	
		Vec3 lookVec = entity.func_70040_Z();
	
		// The ray starts at the viewer's eye height, not at its feet.
		Vector3f lookLoc = new Vector3f((float)entity.field_70165_t, (float)entity.field_70163_u + entity.func_70047_e(), (float)entity.field_70161_v);
	
		// dist is squared. Within grab range it is at most (2*4)^2 = 64, so any node in range
		// beats this start value.
		float nearestDistance = 1000f;
		int nearestNodeIndex = -1;
	
		for(int i = 0; i < this.nodeList.size(); i++)
		{
			RagdollNode node = this.nodeList.get(i);
			
			Vector3f diff = new Vector3f(lookLoc.x - node.x, lookLoc.y - node.y, lookLoc.z - node.z);
			float length = diff.length();
	
			if(length <= maximalGrabDistance)
			{
				Vec3 rayVec = lookVec;
				// A zero look vector is left as it is. That makes rayVec zero, and dist becomes
				// length squared.
				if(rayVec.func_72433_c() != 0.0)
					rayVec = rayVec.func_72432_b();
				
				// Scale the look direction to the node's distance (negated, to match diff).
				rayVec = rayVec.func_72441_c(-rayVec.field_72450_a + rayVec.field_72450_a * -length,
						-rayVec.field_72448_b + rayVec.field_72448_b * -length,
						-rayVec.field_72449_c + rayVec.field_72449_c * -length);
				
				// This is the squared gap between the node and the look ray at the node's own
				// distance. For look (0,0,1) and a node 2 ahead, diff = rayVec = (0,0,-2), so dist
				// is 0.
				float dist = (float) (Math.pow(diff.x - rayVec.field_72450_a, 2) + Math.pow(diff.y - rayVec.field_72448_b, 2) + Math.pow(diff.z - rayVec.field_72449_c, 2));
	
				// Using <= means a tie goes to the later node.
				if(dist <= nearestDistance)
				{
					nearestNodeIndex = i;
					nearestDistance = dist;
				}
			}
		}
	
		if(nearestNodeIndex == -1)
			return null;
	
		return this.nodeList.get(nearestNodeIndex);
	}
}
