package net.obdetro.RagdollCorpses.corpse;

import net.obdetro.RagdollCorpses.physics.RagdollNode;
import net.obdetro.RagdollCorpses.physics.RagdollSkeleton;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.entity.Entity;

public class PlayerCorpse extends MobCorpse
{
	public PlayerCorpse()
	{
		super(ModelPlayer.class);
	}

	@Override
	public RagdollSkeleton getSkeleton(Entity entity, ModelBase model)
	{
		// One model pixel is 1/16 block; the player stands 32 px tall and faces +z, so its right
		// side is at -x.
		float s = 0.0625f;
		RagdollNode nodeHead = new RagdollNode(1.5f, 0.0f*s, 32.0f*s, 0.0f*s);
		RagdollNode nodeNeck = new RagdollNode(1.0f, 0.0f*s, 24.0f*s, 0.0f*s);
		RagdollNode nodePelvis = new RagdollNode(1.0f, 0.0f*s, 12.0f*s, 0.0f*s);
		RagdollNode nodeShoulder1 = new RagdollNode(1.0f, -6.0f*s, 24.0f*s, 0.0f*s);
		RagdollNode nodeShoulder2 = new RagdollNode(1.0f, 6.0f*s, 24.0f*s, 0.0f*s);
		RagdollNode nodeHand1 = new RagdollNode(1.0f, -6.0f*s, 12.0f*s, 0.0f*s);
		RagdollNode nodeHand2 = new RagdollNode(1.0f, 6.0f*s, 12.0f*s, 0.0f*s);
		RagdollNode nodeHip1 = new RagdollNode(1.0f, -2.0f*s, 12.0f*s, 0.0f*s);
		RagdollNode nodeHip2 = new RagdollNode(1.0f, 2.0f*s, 12.0f*s, 0.0f*s);
		RagdollNode nodeFoot1 = new RagdollNode(1.0f, -2.0f*s, 0.0f*s, 0.0f*s);
		RagdollNode nodeFoot2 = new RagdollNode(1.0f, 2.0f*s, 0.0f*s, 0.0f*s);
		
		RagdollSkeleton skeleton = new RagdollSkeleton();
		
		//Link nodes together; the boxes are in biped order: head 0, body 2, arms 3 and 4, legs 5 and 6
		nodeNeck.attachTo(nodeHead, 8.0f*s, 1.0f).setOffset(0.0f, 8.0f*s, 0.0f).addBox(0);
		nodeNeck.attachTo(nodePelvis, 12.0f*s, 1.0f).setUpsidedown(true).addBox(2);
		nodeShoulder1.attachTo(nodeHand1, 12.0f*s, 1.0f).setOffset(1.0f*s, 2.0f*s, 0.0f).setUpsidedown(true).addBox(3);
		nodeShoulder2.attachTo(nodeHand2, 12.0f*s, 1.0f).setOffset(-1.0f*s, 2.0f*s, 0.0f).setUpsidedown(true).addBox(4);
		nodeHip1.attachTo(nodeFoot1, 12.0f*s, 1.0f).setUpsidedown(true).addBox(5);
		nodeHip2.attachTo(nodeFoot2, 12.0f*s, 1.0f).setUpsidedown(true).addBox(6);
		
		// Hidden links make triangles of the trunk: shoulder, neck and pelvis; shoulder, pelvis and
		// hip on each side.
		nodeShoulder1.attachTo(nodeNeck, 6.0f*s, 1.0f).setVisible(false);
		nodeShoulder2.attachTo(nodeNeck, 6.0f*s, 1.0f).setVisible(false);
		nodeShoulder1.attachTo(nodePelvis, 13.42f*s, 1.0f).setVisible(false);
		nodeShoulder2.attachTo(nodePelvis, 13.42f*s, 1.0f).setVisible(false);
		nodeHip1.attachTo(nodePelvis, 2.0f*s, 1.0f).setVisible(false);
		nodeHip2.attachTo(nodePelvis, 2.0f*s, 1.0f).setVisible(false);
		nodeShoulder1.attachTo(nodeHip1, 12.65f*s, 1.0f).setVisible(false);
		nodeShoulder2.attachTo(nodeHip2, 12.65f*s, 1.0f).setVisible(false);
		
		// Head to pelvis is 32 - 12 = 20 px, loose like the pig's head to pivot.
		nodeHead.attachTo(nodePelvis, 20.0f*s, 0.1f).setVisible(false);
		
		skeleton.nodeList.add(nodeHead);
		skeleton.nodeList.add(nodeNeck);
		skeleton.nodeList.add(nodePelvis);
		
		skeleton.nodeList.add(nodeShoulder1);
		skeleton.nodeList.add(nodeShoulder2);
		skeleton.nodeList.add(nodeHand1);
		skeleton.nodeList.add(nodeHand2);
		
		skeleton.nodeList.add(nodeHip1);
		skeleton.nodeList.add(nodeHip2);
		skeleton.nodeList.add(nodeFoot1);
		skeleton.nodeList.add(nodeFoot2);
		
		return skeleton;
	}
}
