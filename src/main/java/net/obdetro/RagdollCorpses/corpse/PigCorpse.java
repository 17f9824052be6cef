/*
 * Builds a ragdoll skeleton for mobs drawn with ModelPig from eleven nodes in sixteenths of a
 * block. The nodes form a head, a neck, a rear pivot, four hip corners and four feet. Every
 * attachTo length equals the two nodes' starting distance, so nothing is stretched at spawn. The
 * six links carrying addBox indices 0 to 5 are the visible parts, and the rest are hidden braces.
 * getSkeleton uses neither argument and returns a new skeleton each call.
 */
package net.obdetro.RagdollCorpses.corpse;

import net.obdetro.RagdollCorpses.physics.RagdollNode;
import net.obdetro.RagdollCorpses.physics.RagdollSkeleton;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelPig;
import net.minecraft.entity.Entity;

public class PigCorpse extends MobCorpse
{
	public PigCorpse()
	{
		super(ModelPig.class);
	}

	@Override
	public RagdollSkeleton getSkeleton(Entity entity, ModelBase model)
	{
		// With s = 0.0625, the pivot's z of -7 units is -0.4375 blocks.
		float s = 0.0625f;
        // The head's first argument is 1.5, and every other node uses 1.0.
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
        nodeNeck.attachTo(nodePivot, 13.0f*s, 1.0f).setOffset(0.0f, -8.0f*s, 7.0f*s).setRotation(180.0f, 0.0f, 0.0f).setUpsidedown(true).setInvert(false).addBox(1);
        
        // These short hidden links hang the rear hips off the pivot and the front hips off the
        // neck, each 3 units sideways.
        nodeHip1.attachTo(nodePivot, 3.0f*s, 1.0f).setVisible(false);
        nodeHip2.attachTo(nodePivot, 3.0f*s, 1.0f).setVisible(false);
        nodeHip3.attachTo(nodeNeck, 3.0f*s, 1.0f).setVisible(false);
        nodeHip4.attachTo(nodeNeck, 3.0f*s, 1.0f).setVisible(false);
        
        // Every foot is 6 units below its hip at y = 0. The offsets here are all zero.
        nodeHip1.attachTo(nodeLeg1, 6.0f*s, 1.0f).setOffset(0.0f, 0.0f*s, 0.0f*s).addBox(2);
        nodeHip2.attachTo(nodeLeg2, 6.0f*s, 1.0f).setOffset(0.0f, 0.0f*s, 0.0f*s).addBox(3);
        nodeHip3.attachTo(nodeLeg3, 6.0f*s, 1.0f).setOffset(0.0f, 0.0f*s, 0.0f*s).addBox(4);
        nodeHip4.attachTo(nodeLeg4, 6.0f*s, 1.0f).setOffset(0.0f, 0.0f*s, 0.0f*s).addBox(5);
        
        // The 6-unit cross links and 13-unit side links lock the hips into a rectangle.
        nodeHip1.attachTo(nodeHip2, 6.0f*s, 1.0f).setVisible(false);
        nodeHip3.attachTo(nodeHip4, 6.0f*s, 1.0f).setVisible(false);
        
        nodeHip1.attachTo(nodeHip3, 13.0f*s, 1.0f).setVisible(false);
        nodeHip2.attachTo(nodeHip4, 13.0f*s, 1.0f).setVisible(false);
        
        // The 21-unit span equals 8 + 13, so this link is only at rest while head, neck and pivot
        // are collinear. It uses 0.1 where every other link uses 1.0.
        nodeHead.attachTo(nodePivot, 21.0f*s, 0.1f).setVisible(false);
        
        skeleton.nodeList.add(nodeHead);
        skeleton.nodeList.add(nodeNeck);
        
        skeleton.nodeList.add(nodePivot);
        skeleton.nodeList.add(nodeHip1);
        skeleton.nodeList.add(nodeHip2);
        skeleton.nodeList.add(nodeHip3);
        skeleton.nodeList.add(nodeHip4);
        
        // The four feet appear only as attachTo targets, yet they are still added to the node
        // list.
        skeleton.nodeList.add(nodeLeg1);
        skeleton.nodeList.add(nodeLeg2);
        skeleton.nodeList.add(nodeLeg3);
        skeleton.nodeList.add(nodeLeg4);
        
        return skeleton;
	}
}
