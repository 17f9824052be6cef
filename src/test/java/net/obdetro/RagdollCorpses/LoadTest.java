/*
 * Checks how loading the mod sets RagdollCorpse's config values and registers the corpse handler,
 * on the client side and on the server side. ranges reads the four statics in the order display
 * range, despawn range, despawn age, burn-down age.
 */
package net.obdetro.RagdollCorpses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.passive.EntityPig;
import net.obdetro.RagdollCorpses.physics.RagdollCorpse;

import org.junit.Test;

public class LoadTest extends ClientTest
{
	@Test
	public void clientProxyWritesDefaultsToNewConfigAndRegistersHandler() throws Exception
	{
		// With no config file present, the defaults are used and written out to a new file.
		assertEquals(Arrays.asList(50, 100, 5000, 160), ranges());
		String saved = new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
		assertTrue(saved, saved.contains("general {") && saved.contains("I:\"Despawn Age\"=5000"));
		assertNotNull(kill(new EntityPig(world), 0, 0));
	}

	@Test
	public void valuesInConfigFileAreRead() throws Exception
	{
		Files.write(configFile.toPath(), "general {\n I:\"Display Range\"=20\n I:\"Despawn Range\"=30\n I:\"Despawn Age\"=40\n I:\"Burndown Age\"=10\n}\n".getBytes(StandardCharsets.UTF_8));
		// load runs again after the file is written, so the values from this file replace those of
		// the first load.
		load(true);
		assertEquals(Arrays.asList(20, 30, 40, 10), ranges());
	}

	@Test
	public void serverProxyRegistersNothing() throws Exception
	{
		load(false);
		assertEquals(Arrays.asList(0, 0, 0, 0), ranges());
		// No corpse appears and the values stay at the zeros load reset them to, since nothing is
		// registered.
		assertNull(kill(new EntityPig(world), 0, 0));
	}

	private List<Integer> ranges()
	{
		return Arrays.asList(RagdollCorpse.displayRange, RagdollCorpse.despawnRange, RagdollCorpse.despawnAge, RagdollCorpse.burnDownAge);
	}
}
