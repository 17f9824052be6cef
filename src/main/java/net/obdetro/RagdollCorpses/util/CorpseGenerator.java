/*
 * Walks a model's field_78092_r list in order and reads the first box of each renderer whose
 * field_78804_l box list is nonempty.
 */
package net.obdetro.RagdollCorpses.util;

import net.obdetro.RagdollCorpses.physics.RagdollSkeleton;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class CorpseGenerator {

	public RagdollSkeleton getSkeletonForModel(ModelBase base) {
		RagdollSkeleton rs = new RagdollSkeleton();
		
		// An empty field_78092_r list gives no passes, so the method returns straight after
		// building the skeleton.
		for(int i = 0; i < base.field_78092_r.size(); i++) {
			ModelRenderer mr = (ModelRenderer) base.field_78092_r.get(i);
			// Reads only the first box; a renderer with no boxes is skipped.
			if (mr.field_78804_l.isEmpty())
				continue;
			ModelBox box = (ModelBox) mr.field_78804_l.get(0);
		}
		
		return null;
	}
	
	private class CorpseNode {
		
	}
	
}
