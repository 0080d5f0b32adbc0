// Stand-in for Bukkit's JavaPlugin, named by its class; config from plugins/<name>/ or its jar.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin implements org.bukkit.plugin.Plugin {
	private FileConfiguration config;

	/**
	 * Real JavaPlugin takes its name from plugin.yml; this stub uses the class name.
	 */
	public String getName() { return getClass().getSimpleName(); }
	public Server getServer() { return Bukkit.getServer(); }
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public FileConfiguration getConfig() {
		File file = new File("plugins/" + getName() + "/config.yml");
		try {
			if (config == null) config = new FileConfiguration(file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return config;
	}
}
