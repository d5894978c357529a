// Bukkit API stand-in: a player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getName();
}
