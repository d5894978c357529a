/*
 * Sends each joining player a multi-line welcome block built from plugin config strings. Each
 * string has its '&' colour codes converted before it is sent. Blank lines separate the header,
 * the welcome line, the link lines and the footer.
 */
package me.Conor015.CustomJoinMessage;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

public class JoinMessage implements Listener {

	   private Plugin plugin = main.getPlugin(main.class);

	    // Player Join Message
	    @EventHandler
	    public void onPlayerJoin(PlayerJoinEvent e){
	        Player player = e.getPlayer();
	        // The config is fetched on every join rather than cached, so the next join shows
	        // whatever the in-memory config holds at that time.
	        FileConfiguration config = plugin.getConfig();
	        
	        player.sendMessage("");
	        String Header = config.getString("Header");
	        // The '&' prefix becomes Minecraft's colour marker. For example, "&6News" is shown as
	        // gold "News".
	        Header = ChatColor.translateAlternateColorCodes('&', Header);
	        player.sendMessage(Header);
	        player.sendMessage("");
	        
	     
	        String Welcome = config.getString("Welcome");
	        Welcome = ChatColor.translateAlternateColorCodes('&', Welcome);
	        // The name is inserted after colour translation, so any '&' in a player name stays
	        // literal. For example, "&aHi {player}" becomes green "Hi Steve".
	        Welcome = Welcome.replace("{player}", player.getName());
	        player.sendMessage(Welcome);
	        player.sendMessage("");
	     
	        // The website, store and Discord lines are sent back to back, with no blank lines
	        // between them.
	        String website = config.getString("Website");
	        website = ChatColor.translateAlternateColorCodes('&', website);
	        player.sendMessage(website);
	        
	        String store = config.getString("BuyCraft");
	        store = ChatColor.translateAlternateColorCodes('&', store);
	        player.sendMessage(store);
	        
	        String Discord = config.getString("Discord");
	        Discord = ChatColor.translateAlternateColorCodes('&', Discord);
	        player.sendMessage(Discord);
	        
	        player.sendMessage("");
	        String Footer = config.getString("Footer");
	        Footer = ChatColor.translateAlternateColorCodes('&', Footer);
		    player.sendMessage(Footer);   
	        player.sendMessage("");
	    }
	}
