// Stand-in for Minecraft 1.8.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelBase
{
	public List field_78092_r = new ArrayList();

	/**
	 * Not in Minecraft's ModelBase; texture offsets here are always zero.
	 */
	protected void addPart(float x, float y, float z, int width, int height, int depth, float pointX, float pointY, float pointZ)
	{
		new ModelRenderer(this, 0, 0).func_78789_a(x, y, z, width, height, depth).func_78793_a(pointX, pointY, pointZ);
	}
}
