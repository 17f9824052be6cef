// Stand-in for Minecraft 1.8.
package net.minecraft.client.renderer;

/**
 * Both bodies are empty, so no GL lightmap state changes.
 */
public class EntityRenderer
{
	public void func_180436_i()
	{
	}

	public void func_175072_h()
	{
	}
}
