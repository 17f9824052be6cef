// Stand-in for Minecraft 1.8: it draws nothing, but keeps how often it ran and the GL modelview matrix then.
package net.minecraft.client.model;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class ModelRenderer
{
	public List field_78804_l = new ArrayList();
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public int renderCount;
	public final FloatBuffer renderMatrix = BufferUtils.createFloatBuffer(16);

	/**
	 * The texture offsets are ignored.
	 */
	public ModelRenderer(ModelBase model, int texOffX, int texOffY)
	{
		model.field_78092_r.add(this);
	}

	/**
	 * Ignores the box's position and size, unlike Minecraft, which builds a ModelBox from them.
	 */
	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth)
	{
		this.field_78804_l.add(new ModelBox());
		return this;
	}

	public void func_78793_a(float x, float y, float z)
	{
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	public void func_78785_a(float scale)
	{
		this.renderCount++;
		GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, this.renderMatrix);
	}
}
