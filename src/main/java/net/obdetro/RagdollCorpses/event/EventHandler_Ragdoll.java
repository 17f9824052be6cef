/*
 * Spawns, simulates, draws and lets the player handle ragdoll corpses through Forge event
 * subscriptions that all share the static RagdollCorpse.corpseList. Death events and player render
 * events add corpses to that list. The client tick updates and prunes it and moves any grabbed
 * node. The world-last render pass draws each entry relative to the camera. Interaction events set
 * corpseNodeGrabbed and the two cooldowns, which the tick counts down, so one held click cannot
 * spawn or toggle a grab on every tick.
 */
package net.obdetro.RagdollCorpses.event;

import com.google.common.collect.Maps;

import java.util.Map;

import net.obdetro.RagdollCorpses.RagdollCorpses;
import net.obdetro.RagdollCorpses.corpse.MobCorpse;
import net.obdetro.RagdollCorpses.physics.RagdollCorpse;
import net.obdetro.RagdollCorpses.physics.RagdollNode;
import net.obdetro.RagdollCorpses.physics.RagdollSkeleton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector3f;

public class EventHandler_Ragdoll {
	
	/**
	 * Keys are player names from the call at 258 and values are always true; a key stays present
	 * while that player's death counter is positive, so one death creates one corpse however many
	 * frames render it.
	 */
	public static Map playerDeathSync = Maps.newHashMap();
	
	/**
	 * Set by onPlayerInteract, re-pinned every tick by onClientTick, and released (unpinned and
	 * nulled) on a second grab click or when the player stops holding the grab item.
	 */
	public static RagdollNode corpseNodeGrabbed = null;
	
	/**
	 * Counted down once per client tick, so with a maximum of 5 a grab toggle can repeat at most
	 * every 5 ticks.
	 */
	public static int grabCooldown = 0;
	public static int maxGrabCooldown = 5;
	
	public static int spawnCooldown = 0;
	public static int maxSpawnCooldown = 5;
	
	@SubscribeEvent
	public void onRenderWorldLast(RenderWorldLastEvent event)
	{
		Entity entity = Minecraft.func_71410_x().func_175606_aa();
		// Blends the previous and current coordinates by partialTicks, e.g. previous 10, current
		// 11 and partialTicks 0.25 give 10.25, so corpses stay put while the camera moves smoothly
		// between ticks.
		double x = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * event.partialTicks;
		double y = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * event.partialTicks;
		double z = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * event.partialTicks;
		
		GL11.glPushMatrix();
		Minecraft.func_71410_x().field_71460_t.func_180436_i();
        RenderHelper.func_74519_b();
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		
		// Translating by the negated camera position lets each corpse draw in world coordinates;
		// the pop at 64 undoes it before later rendering.
		GL11.glTranslated(-x, -y, -z);
		
		for (int i=0; i < RagdollCorpse.corpseList.size(); i++)
		{
			RagdollCorpse corpse = RagdollCorpse.corpseList.get(i);
			corpse.display(event.partialTicks);
		}
		
		RenderHelper.func_74518_a();
    	Minecraft.func_71410_x().field_71460_t.func_175072_h();
    	GL11.glPopMatrix();
	}
	
	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event)
	{
		// Runs once per tick at END, and skips while the entity the renderer centres on is null,
		// since distance checks and grabbing read player state.
		if (event.phase != TickEvent.Phase.END || Minecraft.func_71410_x().func_175606_aa() == null)
			return;
		
		for (int i=0; i < RagdollCorpse.corpseList.size(); i++)
		{
			RagdollCorpse corpse = RagdollCorpse.corpseList.get(i);
			
			// A corpse that is too far away, too old or has burned longer than burnDownAge is
			// removed; i-- stops the next element being skipped, and the removed corpse still gets
			// this update call.
			if (corpse.getDistanceToPlayer() > RagdollCorpse.despawnRange || corpse.ticksExisted > RagdollCorpse.despawnAge || corpse.ticksBurned > RagdollCorpse.burnDownAge) 
			{
				RagdollCorpse.corpseList.remove(i);
				i--;
			}
			
			corpse.update();
		}
		
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if (player != null)
		{
			// A grab only lasts while the grab item is held; any other held stack, or an empty
			// hand, releases the node.
			if (player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() == Items.field_151055_y)
			{
				if (corpseNodeGrabbed != null)
				{
					Vec3 lookVec = player.func_70040_Z();
					
					Vector3f lookLoc = new Vector3f((float)player.field_70165_t, (float)player.field_70163_u + player.func_70047_e(), (float)player.field_70161_v);
					float distance = 3.0F;
					
					// Hold the grabbed node at a fixed distance in front of the player's eyes
					Vector3f pinLocation = new Vector3f(lookLoc.x + (float)lookVec.field_72450_a*distance, lookLoc.y + (float)lookVec.field_72448_b*distance, lookLoc.z + (float)lookVec.field_72449_c*distance);
					
					// pinTo is reapplied every tick so the node follows the view, e.g. eyes at (0,
					// 65.6, 0) looking along +x pin it at (3, 65.6, 0).
					corpseNodeGrabbed.pinTo(pinLocation.x, pinLocation.y, pinLocation.z);
				}
			}
			else
			{
				if (corpseNodeGrabbed != null)
				{
					corpseNodeGrabbed.pinned = false;
					corpseNodeGrabbed = null;
				}
			}
		}
		
		if (grabCooldown > 0)
			grabCooldown--;
		
		if (spawnCooldown > 0)
			spawnCooldown--;
	}
	
	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		// The held stack comes from the client's player, while the flag at 127 and the spawned
		// corpse use the event's player.
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if (player.field_71071_by.func_70448_g() != null)
		{
			if(event.entityPlayer.field_71075_bZ.field_75098_d)
			{
				// The cooldown is spent even when the player type is not ragdolled, so no spawn is
				// attempted again for 5 ticks.
				if (player.field_71071_by.func_70448_g().func_77973_b() == Items.field_151032_g && spawnCooldown <= 0 && event.world.field_72995_K)
				{
					spawnCooldown = maxSpawnCooldown;
					if (MobCorpse.isEntityRagdolled(event.entityPlayer))
					{
						RagdollCorpse corpse = new RagdollCorpse((float)event.entity.field_70165_t + 0.5F, (float)event.entity.field_70163_u + 1.0F, (float)event.entity.field_70161_v + 0.5F, event.entityPlayer);
						if (event.entityPlayer.func_70027_ad())
							corpse.onFire = true;
						RagdollCorpse.corpseList.add(corpse);
					}
				}
				else if (player.field_71071_by.func_70448_g().func_77973_b() == Items.field_151045_i && event.world.field_72995_K)
				{
					// This item clears every corpse at once, with no cooldown.
					RagdollCorpse.corpseList.clear();
				}
			}
			
			// Any of these five items, clicked on a block on the client, buries every corpse whose
			// average position lies within 2 units of the block's centre.
			if(event.world.field_72995_K && event.pos != null && (player.field_71071_by.func_70448_g().func_77973_b() == Items.field_151017_I || player.field_71071_by.func_70448_g().func_77973_b() == Items.field_151018_J || player.field_71071_by.func_70448_g().func_77973_b() == Items.field_151019_K || player.field_71071_by.func_70448_g().func_77973_b() == Items.field_151013_M || player.field_71071_by.func_70448_g().func_77973_b() == Items.field_151012_L))
			{
				for (int i=0; i < RagdollCorpse.corpseList.size(); i++)
				{
					RagdollCorpse corpse = RagdollCorpse.corpseList.get(i);
					// Measured from the block centre, e.g. block (4,60,7) has centre
					// (4.5,60.5,7.5), so a corpse averaging (5.5,60.5,7.5) is 1.0 away and is
					// buried.
					Vector3f diff = new Vector3f(corpse.skeleton.getAveragePosition().x - (event.pos.func_177958_n() + 0.5F), corpse.skeleton.getAveragePosition().y - (event.pos.func_177956_o() + 0.5F), corpse.skeleton.getAveragePosition().z - (event.pos.func_177952_p() + 0.5F));
					if (diff.length() < 2.0F)
					{
						RagdollCorpses.proxy.spawnCorpseBurialParticles(corpse.skeleton.getAveragePosition().x, corpse.skeleton.getAveragePosition().y, corpse.skeleton.getAveragePosition().z);
						if (event.entity.field_70170_p.field_72995_K)
						{
							event.entity.field_70170_p.func_72980_b(corpse.skeleton.getAveragePosition().x, corpse.skeleton.getAveragePosition().y, corpse.skeleton.getAveragePosition().z, "dig.grass", 1.0F, 1.0F, false);
						}
						// Particles and sound use the position before removal; i-- keeps the scan
						// from skipping the next corpse.
						RagdollCorpse.corpseList.remove(i);
						i--;
					}
				}
			}
			else if (player.field_71071_by.func_70448_g().func_77973_b() == Items.field_151055_y && grabCooldown <= 0 && event.world.field_72995_K)
			{
				// From each corpse's node nearest the cursor, if it is within maximalGrabDistance
				// of the eyes, picks the one closest to the look ray.
				Vec3 lookVec = player.func_70040_Z();
				
				Vector3f lookLoc = new Vector3f((float)player.field_70165_t, (float)player.field_70163_u + player.func_70047_e(), (float)player.field_70161_v);
				
				// dist below is a squared distance, so 1000 limits the accepted miss to about 31.6
				// units.
				float nearestDistance = 1000F;
				RagdollNode nearestNode = null;
				
				for (int i = 0; i < RagdollCorpse.corpseList.size(); i++)
				{
					RagdollCorpse corpse = RagdollCorpse.corpseList.get(i);
					
					RagdollNode node = corpse.skeleton.getNearestNodeToCursor();
					if (node != null)
					{
						Vector3f diff = new Vector3f(lookLoc.x - node.x, lookLoc.y - node.y, lookLoc.z - node.z);
						float length = diff.length();
						if (length <= RagdollSkeleton.maximalGrabDistance)
						{
							// Normalising only a nonzero vector avoids a division by zero; the
							// result is kept for the later corpses.
							if (lookVec.func_72433_c() != 0)
							{
								lookVec = lookVec.func_72432_b();
							}
							
							// Simplifies to -length times the unit look vector, so diff - rayVec
							// is the gap between the node and the point on the ray at the node's
							// distance, e.g. eyes at the origin, look +x, node (2,0,1) give dist
							// 1.
							Vec3 rayVec = lookVec.func_72441_c(-lookVec.field_72450_a + (lookVec.field_72450_a*-length), -lookVec.field_72448_b + (lookVec.field_72448_b*-length), -lookVec.field_72449_c + (lookVec.field_72449_c*-length));
							
							float dist = (float)(Math.pow(diff.x - rayVec.field_72450_a, 2) + Math.pow(diff.y - rayVec.field_72448_b, 2) + Math.pow(diff.z - rayVec.field_72449_c, 2));
							
							if (dist <= nearestDistance)
							{
								nearestNode = node;
								nearestDistance = dist;
							}
						}
					}
				}
				
				// A click toggles: it grabs the best node when none is held, and otherwise
				// releases the held node even if another was found.
				if (corpseNodeGrabbed == null)
				{
					if (nearestNode != null)
					{
						corpseNodeGrabbed = nearestNode;
					}
				}
				else
				{
					corpseNodeGrabbed.pinned = false;
					corpseNodeGrabbed = null;
				}
				
				// Set on every grab-item click, including those that found no node.
				grabCooldown = maxGrabCooldown;
			}
		}
	}
	
	@SubscribeEvent
	public void onLivingDeath(LivingDeathEvent event)
	{
		if (event.entity.field_70170_p.field_72995_K && MobCorpse.isEntityRagdolled(event.entityLiving))
		{
			RagdollCorpse corpse = new RagdollCorpse((float)event.entity.field_70165_t + 0.5F, (float)event.entity.field_70163_u + 1.0F, (float)event.entity.field_70161_v + 0.5F, event.entity);
			
			//knockback
			Vector3f knockback = new Vector3f();
			// The vector points from the entity to the source of the damage, and scale(-0.1)
			// reverses it, so a source 5 blocks east pushes the corpse by (-0.1,0,0); with no
			// source it stays zero.
			if (event.source.func_76364_f() != null)
			{
				knockback = new Vector3f((float)event.source.func_76364_f().field_70165_t, (float)event.source.func_76364_f().field_70163_u, (float)event.source.func_76364_f().field_70161_v);
				knockback.x -= event.entity.field_70165_t;
				knockback.y -= event.entity.field_70163_u;
				knockback.z -= event.entity.field_70161_v;
				knockback = (Vector3f) knockback.normalise();
			}
			knockback.scale(-0.1F);
			
			//fire
			if (event.entityLiving.func_70027_ad())
				corpse.onFire = true;
			
			RagdollCorpse.corpseList.add(corpse);
			
			// The push is applied after the corpse is listed, as an initial impulse on its
			// skeleton.
			corpse.skeleton.push(knockback.x, knockback.y, knockback.z);
		}
	}

	@SubscribeEvent
    public void onRenderLiving(RenderLivingEvent.Pre event)
    {
		if (event.entity instanceof EntityPlayer)
		{
			// Player corpses are spawned from rendering, once per death; the key is removed when
			// the counter returns to 0 so that the next death spawns again.
			if (event.entity.field_70725_aQ > 0 && !playerDeathSync.containsKey(((EntityPlayer)event.entity).func_70005_c_()))
			{
				playerDeathSync.put(((EntityPlayer)event.entity).func_70005_c_(), true);
				
				if (event.entity.field_70170_p.field_72995_K && MobCorpse.isEntityRagdolled(event.entity))
				{
					RagdollCorpse corpse = new RagdollCorpse((float)event.entity.field_70165_t + 0.5F, (float)event.entity.field_70163_u + 1.0F, (float)event.entity.field_70161_v + 0.5F, event.entity);
					if (event.entity.func_70027_ad())
						corpse.onFire = true;
					RagdollCorpse.corpseList.add(corpse);
				}
			}
			else if (event.entity.field_70725_aQ <= 0 && playerDeathSync.containsKey(((EntityPlayer)event.entity).func_70005_c_()))
			{
				playerDeathSync.remove(((EntityPlayer)event.entity).func_70005_c_());
			}
		}
		
		// Cancelling the normal render hides the dying entity's model while its corpse is shown.
		if (MobCorpse.isEntityRagdolled(event.entity)  && event.entity.field_70725_aQ > 0)
		{
			event.setCanceled(true);
		}
    }
	
	@SubscribeEvent
    public void onRenderLiving(RenderLivingEvent.Specials.Pre event)
    {
		// The same condition also cancels the Specials render stage for a dying ragdolled entity.
		if (MobCorpse.isEntityRagdolled(event.entity) && event.entity.field_70725_aQ > 0)
		{
			event.setCanceled(true);
		}
    }
}
