package net.obdetro.RagdollCorpses;

import net.minecraftforge.common.config.Configuration;

public class CommonProxy
{
    /**
     * The server-side proxy does nothing here; ClientProxy overrides these methods.
     */
    public void preinit(Configuration config)
    {
        
    }
    
    /**
     * Returns whether or not this side is client.
     */
    public boolean isClient()
    {
    	return false;
    }
    
    public void spawnCorpseBurialParticles(double posX, double posY, double posZ)
    {
    }
}
