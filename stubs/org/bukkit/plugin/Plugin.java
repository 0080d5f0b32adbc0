// Stand-in for a Bukkit plugin.
package org.bukkit.plugin;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	String getName();
	FileConfiguration getConfig();
	void onEnable();
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
