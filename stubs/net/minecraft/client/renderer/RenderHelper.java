// Stand-in for Minecraft 1.8.
package net.minecraft.client.renderer;

/**
 * Both are empty here; Minecraft's switch GL standard lighting on and off.
 */
public class RenderHelper
{
	public static void func_74519_b()
	{
	}

	public static void func_74518_a()
	{
	}
}
