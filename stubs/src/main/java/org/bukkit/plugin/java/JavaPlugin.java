// Bukkit API stand-in: a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private static JavaPlugin running;
	private FileConfiguration config;

	public JavaPlugin() {
		running = this;
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		// Returns the last constructed plugin cast to type; Bukkit finds it by its class loader.
		return type.cast(running);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Command getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(new File(getServer().dataFolder, "config.yml"), getClass().getClassLoader().getResourceAsStream("config.yml"));
	}

	public void saveConfig() {
		getConfig().save();
	}
}
