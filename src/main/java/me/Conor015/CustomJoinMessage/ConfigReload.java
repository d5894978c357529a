/*
 * Handles the JoinRL command by re-reading the plugin's configuration from disk, so edited join
 * messages take effect without a restart. Replies are sent back to the command sender.
 */
package me.Conor015.CustomJoinMessage;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class ConfigReload implements CommandExecutor, Listener {	
	private Plugin plugin = main.getPlugin(main.class);
	 
	 public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	      
	    //Reload Config Command
        if(cmd.getName().equalsIgnoreCase("JoinRL")) {
           
           // The permission is checked before the sender type, so a sender without the permission
           // gets the permission message even when it is not a player.
           if(!sender.hasPermission("JoinRL.use")) {
         	  sender.sendMessage(ChatColor.GOLD + "[CustomJoinMessage]" + ChatColor.RED + ": You do not have permission to use this commmand!");
         	  return true;
           }
           if((sender instanceof Player)) {
         	  
         	  // JoinMessage fetches the config on every join, so reloaded values apply from the
         	  // next join onward.
         	  plugin.reloadConfig();
         	  sender.sendMessage(ChatColor.GOLD + "[CustomJoinMessage]" + ChatColor.GREEN + ": has been Reloaded!");
         	  return true;
           }else{
         	  sender.sendMessage(ChatColor.GOLD + "[CustomJoinMessage]" + ChatColor.RED + ": Only a player can do this command!");
         	  return true;
           }
        }
	 return true;
	}
}
