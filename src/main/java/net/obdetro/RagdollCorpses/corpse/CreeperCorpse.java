/*
 * Builds a ragdoll skeleton for mobs drawn with ModelCreeper. It places eleven nodes in sixteenths
 * of a block and joins them with attachTo links whose lengths equal the nodes' starting distances,
 * so the body starts at rest. Links given an addBox index from 0 to 5 are the visible parts, and
 * links hidden with setVisible(false) brace the body. getSkeleton ignores its entity and model
 * arguments and builds a new skeleton on each call.
 */
package net.obdetro.RagdollCorpses.corpse;

import net.obdetro.RagdollCorpses.physics.RagdollNode;
import net.obdetro.RagdollCorpses.physics.RagdollSkeleton;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelCreeper;
import net.minecraft.entity.Entity;

public class CreeperCorpse extends MobCorpse
{
	public CreeperCorpse()
	{
		super(ModelCreeper.class);
	}

	@Override
	public RagdollSkeleton getSkeleton(Entity entity, ModelBase model)
	{
		// s is 1/16 of a block, so the head's z of 14 units is 0.875 blocks.
		float s = 0.0625f;
        RagdollNode nodeHead  = new RagdollNode(1.5f,          0.0f*s,  6.0f*s, 14.0f*s);
        RagdollNode nodeNeck  = new RagdollNode(1.0f,          0.0f*s,  6.0f*s,  6.0f*s);
        
        RagdollNode nodePivot = new RagdollNode(1.0f,          0.0f*s,  6.0f*s, -7.0f*s);
        RagdollNode nodeHip1  = new RagdollNode(1.0f,         -3.0f*s,  6.0f*s, -7.0f*s);
        RagdollNode nodeHip2  = new RagdollNode(1.0f,          3.0f*s,  6.0f*s, -7.0f*s);
        RagdollNode nodeHip3  = new RagdollNode(1.0f,         -3.0f*s,  6.0f*s,  6.0f*s);
        RagdollNode nodeHip4  = new RagdollNode(1.0f,          3.0f*s,  6.0f*s,  6.0f*s);
        RagdollNode nodeLeg1  = new RagdollNode(1.0f,         -3.0f*s,  0.0f*s, -7.0f*s);
        RagdollNode nodeLeg2  = new RagdollNode(1.0f,          3.0f*s,  0.0f*s, -7.0f*s);
        RagdollNode nodeLeg3  = new RagdollNode(1.0f,         -3.0f*s,  0.0f*s,  6.0f*s);
        RagdollNode nodeLeg4  = new RagdollNode(1.0f,          3.0f*s,  0.0f*s,  6.0f*s);
        
        RagdollSkeleton skeleton = new RagdollSkeleton();
        
        //Link nodes together
        nodeHead.attachTo(nodeNeck, 8.0f*s, 1.0f).setOffset(0.0f, -4.0f*s, 0.0f).setRotation(90.0f, 0.0f, 0.0f).setInvert(true).addBox(0);
        // The neck-to-pivot distance is 6 - (-7) = 13 units along z, matching 13*s. Only this link
        // and the head link set rotations.
        nodeNeck.attachTo(nodePivot, 13.0f*s, 1.0f).setOffset(0.0f, -8.0f*s, 7.0f*s).setRotation(180.0f, 0.0f, 0.0f).setUpsidedown(true).setInvert(false).addBox(1);
        
        // Hips 1 and 2 sit 3 units to either side of the pivot, and hips 3 and 4 sit 3 units to
        // either side of the neck, tying the frame's corners to the spine.
        nodeHip1.attachTo(nodePivot, 3.0f*s, 1.0f).setVisible(false);
        nodeHip2.attachTo(nodePivot, 3.0f*s, 1.0f).setVisible(false);
        nodeHip3.attachTo(nodeNeck, 3.0f*s, 1.0f).setVisible(false);
        nodeHip4.attachTo(nodeNeck, 3.0f*s, 1.0f).setVisible(false);
        
        // Each leg node is 6 units straight below its hip, so these four visible links start
        // vertical.
        nodeHip1.attachTo(nodeLeg1, 6.0f*s, 1.0f).setOffset(0.0f, 0.0f*s, 0.0f*s).addBox(2);
        nodeHip2.attachTo(nodeLeg2, 6.0f*s, 1.0f).setOffset(0.0f, 0.0f*s, 0.0f*s).addBox(3);
        nodeHip3.attachTo(nodeLeg3, 6.0f*s, 1.0f).setOffset(0.0f, 0.0f*s, 0.0f*s).addBox(4);
        nodeHip4.attachTo(nodeLeg4, 6.0f*s, 1.0f).setOffset(0.0f, 0.0f*s, 0.0f*s).addBox(5);
        
        // Cross links of 6 units and lengthwise links of 13 units hold the four hips in a 6 by 13
        // rectangle at height 6.
        nodeHip1.attachTo(nodeHip2, 6.0f*s, 1.0f).setVisible(false);
        nodeHip3.attachTo(nodeHip4, 6.0f*s, 1.0f).setVisible(false);
        
        nodeHip1.attachTo(nodeHip3, 13.0f*s, 1.0f).setVisible(false);
        nodeHip2.attachTo(nodeHip4, 13.0f*s, 1.0f).setVisible(false);
        
        // 21 units is head to neck plus neck to pivot (8 + 13), so this link is at rest only while
        // the three nodes stay in line. It is the only link built with 0.1 instead of 1.0.
        nodeHead.attachTo(nodePivot, 21.0f*s, 0.1f).setVisible(false);
        
        // Leg nodes are only targets of attachTo, but they are still listed here, so the list
        // holds all eleven nodes.
        skeleton.nodeList.add(nodeHead);
        skeleton.nodeList.add(nodeNeck);
        
        skeleton.nodeList.add(nodePivot);
        skeleton.nodeList.add(nodeHip1);
        skeleton.nodeList.add(nodeHip2);
        skeleton.nodeList.add(nodeHip3);
        skeleton.nodeList.add(nodeHip4);
        
        skeleton.nodeList.add(nodeLeg1);
        skeleton.nodeList.add(nodeLeg2);
        skeleton.nodeList.add(nodeLeg3);
        skeleton.nodeList.add(nodeLeg4);
        
        return skeleton;
	}
}
