/*
 * Client-side proxy. In pre-init it registers the ragdoll event handlers and copies four General
 * config values into static RagdollCorpse fields. When asked, it sprays a burst of block-crack
 * particles where a corpse is buried. isClient returns true.
 */
package net.obdetro.RagdollCorpses.client;

import java.util.Random;

import net.obdetro.RagdollCorpses.CommonProxy;
import net.obdetro.RagdollCorpses.event.EventHandler_Ragdoll;
import net.obdetro.RagdollCorpses.physics.RagdollCorpse;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ClientProxy extends CommonProxy
{
    @Override
    public void preinit(Configuration config)
    {
    	// A separate EventHandler_Ragdoll instance goes on each bus.
    	FMLCommonHandler.instance().bus().register(new EventHandler_Ragdoll());
    	MinecraftForge.EVENT_BUS.register(new EventHandler_Ragdoll());
    	  
    	// Each get adds its key with the default when the key is absent, so a new file gives 50,
    	// 100, 5000 and 160. These values are static, so every corpse shares them.
    	RagdollCorpse.displayRange = (config.get("General", "Display Range", 50)).getInt();
    	RagdollCorpse.despawnRange = (config.get("General", "Despawn Range", 100)).getInt();
    	RagdollCorpse.despawnAge = (config.get("General", "Despawn Age", 5000)).getInt();
    	RagdollCorpse.burnDownAge = (config.get("General", "Burndown Age", 160)).getInt();
    }
    
    /**
     * Returns whether or not this side is client.
     */
    @Override
    public boolean isClient()
    {
    	return true;
    }
    
    @Override
    public void spawnCorpseBurialParticles(double posX, double posY, double posZ)
    {
		Random rand = new Random();
    	int num = 50;
    	for(int i = 0; i < num; i++)
        {
        	// Horizontal speed falls in [-0.2, 0.2) and vertical speed in [0, 0.2), so particles
        	// never fall at spawn. For example, nextFloat 0.75 gives (1.5 - 1) * 0.2 = 0.1.
        	double vX = (rand.nextFloat()*2 - 1) * 0.2f;
        	double vY = rand.nextFloat()*1 * 0.2f;
        	double vZ = (rand.nextFloat()*2 - 1) * 0.2f;
        	// Each of the 50 particles starts within half a block of x and z at the given y. The
        	// one-element array is the extra argument the BLOCK_CRACK type reads.
        	Minecraft.func_71410_x().field_71452_i.func_178927_a(EnumParticleTypes.BLOCK_CRACK.func_179348_c(),
        		posX+(rand.nextFloat()-0.5),
        		posY,
        		posZ+(rand.nextFloat()-0.5),
        		vX,
        		vY,
        		vZ,
        		new int[] {Block.func_176210_f(Blocks.field_150346_d.func_176223_P())});
        }
    }
}
