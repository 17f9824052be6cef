/*
 * Forge mod entry point. Its pre-init step opens the suggested config file, passes it to the
 * side-specific proxy to read options and register what that side needs, then writes it back.
 * Loading first lets the proxy see the file's values, and saving afterwards keeps any defaults the
 * proxy added.
 */
package net.obdetro.RagdollCorpses;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = RagdollCorpses.MODID, version = RagdollCorpses.VERSION, name = RagdollCorpses.MODNAME, acceptedMinecraftVersions = "[1.8]")
public class RagdollCorpses
{
	public static final String MODID = "ragdollCorpses";
    public static final String MODNAME = "Ragdoll Corpses";
    public static final String VERSION = "0.14.1";
    
    /**
     * Forge fills this field before pre-init runs, using CommonProxy on a server and ClientProxy
     * on a client. preinit below calls through it.
     */
    @SidedProxy(serverSide = "net.obdetro.RagdollCorpses.CommonProxy", clientSide = "net.obdetro.RagdollCorpses.client.ClientProxy")
    public static CommonProxy proxy;
    
    public static File configFile;
    
    @Mod.EventHandler
    public void preinit(FMLPreInitializationEvent event)
    {
    	/*
         *   Loads up the configuration file
         */
        configFile = event.getSuggestedConfigurationFile();
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();
    	
    	proxy.preinit(config);
    	
    	/*
         *  Saves the configuration
         */
        config.save();
    }
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
    }
    
    public void addModCorpse()
    {
    	
    }
}
