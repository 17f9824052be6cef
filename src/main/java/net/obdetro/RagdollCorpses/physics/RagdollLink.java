package net.obdetro.RagdollCorpses.physics;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

import org.lwjgl.opengl.GL11;

/**
 * A link that keeps two ragdoll nodes at its length, and draws one box of the model between them.
 */
public class RagdollLink
{
	/** The model of the corpse being drawn; RagdollCorpse.display sets it. */
	public static ModelBase model;
	
	public RagdollNode node1, node2;
	public float length;
	public float stiffness;
	
	public float offsetX, offsetY, offsetZ;
	public float rotationX, rotationY, rotationZ;
	public boolean invert = false;
	public boolean upsidedown = false;
	public boolean visible = true;
	/** The index of the box in the model's boxList, or -1 for none. */
	public int boxIndex = -1;
	
	public RagdollLink(RagdollNode node1, RagdollNode node2, float length, float stiffness)
	{
		this.node1 = node1;
		this.node2 = node2;
		this.length = length;
		this.stiffness = stiffness;
	}
	
	public RagdollLink setOffset(float x, float y, float z)
	{
		this.offsetX = x;
		this.offsetY = y;
		this.offsetZ = z;
		return this;
	}
	
	public RagdollLink setRotation(float x, float y, float z)
	{
		this.rotationX = x;
		this.rotationY = y;
		this.rotationZ = z;
		return this;
	}
	
	/** Draws the box from the second node back toward the first. */
	public RagdollLink setInvert(boolean invert)
	{
		this.invert = invert;
		return this;
	}
	
	/** Turns the box half round about the link, as for a hanging limb that faces forward. */
	public RagdollLink setUpsidedown(boolean upsidedown)
	{
		this.upsidedown = upsidedown;
		return this;
	}
	
	public RagdollLink setVisible(boolean visible)
	{
		this.visible = visible;
		return this;
	}
	
	public RagdollLink addBox(int index)
	{
		this.boxIndex = index;
		return this;
	}
	
	/** Pulls the nodes toward the link's length by its stiffness: the lighter more, a pinned one not. */
	public void solve()
	{
		float dX = this.node2.x - this.node1.x;
		float dY = this.node2.y - this.node1.y;
		float dZ = this.node2.z - this.node1.z;
		float distance = (float) Math.sqrt(dX * dX + dY * dY + dZ * dZ);
		if (distance == 0.0f)
			return;
		
		float share1 = this.node1.pinned ? 0.0f : this.node2.pinned ? 1.0f : this.node2.mass / (this.node1.mass + this.node2.mass);
		float share2 = this.node2.pinned ? 0.0f : 1.0f - share1;
		float correction = (distance - this.length) / distance * this.stiffness;
		
		this.node1.x += dX * correction * share1;
		this.node1.y += dY * correction * share1;
		this.node1.z += dZ * correction * share1;
		this.node2.x -= dX * correction * share2;
		this.node2.y -= dY * correction * share2;
		this.node2.z -= dZ * correction * share2;
	}
	
	/** Draws the model's box with its y axis along the link, from the first node to the second. */
	public void display()
	{
		if (!this.visible || this.boxIndex < 0 || model == null)
			return;
		
		ModelRenderer box = (ModelRenderer) model.field_78092_r.get(this.boxIndex);
		RagdollNode start = this.invert ? this.node2 : this.node1;
		float dX = this.node2.x - this.node1.x;
		float dY = this.node2.y - this.node1.y;
		float dZ = this.node2.z - this.node1.z;
		float distance = (float) Math.sqrt(dX * dX + dY * dY + dZ * dZ);
		
		GL11.glPushMatrix();
		GL11.glTranslatef(start.x, start.y, start.z);
		GL11.glRotatef((float) Math.toDegrees(Math.atan2(dX, dZ)), 0.0f, 1.0f, 0.0f);
		if (distance > 0.0f)
			GL11.glRotatef((float) Math.toDegrees(Math.acos(dY / distance)), 1.0f, 0.0f, 0.0f);
		if (!this.upsidedown)
			GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
		if (this.invert)
			GL11.glRotatef(180.0f, 1.0f, 0.0f, 0.0f);
		GL11.glRotatef(this.rotationX, 1.0f, 0.0f, 0.0f);
		GL11.glRotatef(this.rotationY, 0.0f, 1.0f, 0.0f);
		GL11.glRotatef(this.rotationZ, 0.0f, 0.0f, 1.0f);
		GL11.glTranslatef(this.offsetX, this.offsetY, this.offsetZ);
		
		// The box is drawn at the origin: its pivot and angles belong to the living model.
		float pointX = box.field_78800_c, pointY = box.field_78797_d, pointZ = box.field_78798_e;
		float angleX = box.field_78795_f, angleY = box.field_78796_g, angleZ = box.field_78808_h;
		box.func_78793_a(0.0f, 0.0f, 0.0f);
		box.field_78795_f = box.field_78796_g = box.field_78808_h = 0.0f;
		box.func_78785_a(0.0625f);
		box.func_78793_a(pointX, pointY, pointZ);
		box.field_78795_f = angleX;
		box.field_78796_g = angleY;
		box.field_78808_h = angleZ;
		
		GL11.glPopMatrix();
	}
}
