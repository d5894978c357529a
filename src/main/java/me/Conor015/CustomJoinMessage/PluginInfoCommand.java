/*
 * Prints plugin information and the two command usages to a player who has the info permission.
 * Non-players and players without the permission get a single red refusal line instead.
 */
package me.Conor015.CustomJoinMessage;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class PluginInfoCommand implements CommandExecutor, Listener {
	
	private Plugin plugin = main.getPlugin(main.class);
	
	 public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		//Information Command
		        if(cmd.getName().equalsIgnoreCase("CustomJoinMessage")) {
		           // The second check repeats the player test with the opposite condition, so
		           // exactly one of the two branches runs for any sender.
		           if(!(sender instanceof Player)) {
		        	   sender.sendMessage(ChatColor.GOLD + "[CustomJoinMessage]" + ChatColor.RED + " Only a player can use this command");
		        	   
		           } if((sender instanceof Player)) {
		        	   // The permission is only consulted for players; console senders are refused
		        	   // before this point regardless of permissions.
		        	   if(!sender.hasPermission("CustomJoinMessage.info")) {
		        		   sender.sendMessage(ChatColor.GOLD + "[CustomJoinMessage]" + ChatColor.RED + " You do not have permission to use this command");
		        		 
		        	   } else {
		        		   //Message
		        		   sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4&M====================&C&M===================="));
		        		   // The banner lines around this block use '&4' dark red and '&C' red
		        		   // with '&M' strikethrough, and upper-case codes are accepted by the
		        		   // translation.
		        		   sender.sendMessage(ChatColor.GOLD + "Thank you for using CustomJoinMessage");
		        		   sender.sendMessage(ChatColor.GOLD + "Author -" + ChatColor.DARK_RED + " Kestrel42");
		        		   sender.sendMessage(ChatColor.GREEN + "/CustomJoinMessage" + ChatColor.GOLD + " - Information about plugin");
		        		   sender.sendMessage(ChatColor.GREEN + "/JoinRL" + ChatColor.GOLD + " - Reloads Config");
		        		   sender.sendMessage(ChatColor.WHITE + "Leave a suggestions on post to help me improve this plugin");
		        		   sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4&M====================&C&M===================="));
				  
				  
		        	   } 
		        	   
		           }          
		        }
		        // Returning true tells Bukkit the command was handled, so no usage text follows.
		        return true;
	 }
}
