// Stand-in for Forge 1.8.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod
{
	String modid();

	/**
	 * Required here; Forge gives these three an empty default.
	 */
	String name();

	String version();

	String acceptedMinecraftVersions();

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface EventHandler
	{
	}
}
