// Stand-in for Bukkit's access to the one Server.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	public static Server server;

	public static Server getServer() { return server; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	/**
	 * Returns the server's own list, which ExampleServer adds players to; Bukkit's online-player
	 * collection can't be modified.
	 */
	public static List<Player> getOnlinePlayers() { return server.players; }
	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
}
