/*
 * Plugin entry point that announces enable and disable on the console and wires up the join
 * listener and the two command executors. It then makes sure a config file with default values
 * exists on disk.
 */
package me.Conor015.CustomJoinMessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin
{
    @Override
    public void onEnable() {
    	
    	Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "{CustomJoinMessage}" + ChatColor.GREEN + " has been enabled!");
    	
    	// Events
    	getServer().getPluginManager().registerEvents(new JoinMessage(), this);
    	// A separate ConfigReload instance serves as the JoinRL executor below, and the two share
    	// no state.
    	getServer().getPluginManager().registerEvents(new ConfigReload(), this);
    	
    	// Commands
    	getCommand("JoinRL").setExecutor(new ConfigReload());
    	getCommand("CustomJoinMessage").setExecutor(new PluginInfoCommand());
    	
    	// Config
    	loadconfig();
    }
    

	@Override
    public void onDisable() {
    	Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "{CustomJoinMessage}" + ChatColor.RED + " has been disabled!");

    }
	
	// Load Config
    public void loadconfig() {
        // Copying defaults fills in any keys missing from the on-disk config, and saving writes
        // them out, so later getString calls find every default key.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
