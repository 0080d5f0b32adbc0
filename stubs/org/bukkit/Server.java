// Stand-in for the Minecraft server.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;

public class Server {
	public final List<Player> players = new ArrayList<>();
	private final PluginManager plugins = new PluginManager();
	private final ServicesManager services = new ServicesManager();

	/**
	 * Exact, case-sensitive match only; Bukkit's getPlayer ignores case and also accepts the start
	 * of a name.
	 */
	public Player getPlayer(String name) {
		for (Player player : players) if (player.getName().equals(name)) return player;
		return null;
	}

	public PluginManager getPluginManager() { return plugins; }
	public ServicesManager getServicesManager() { return services; }
}
