// Stand-in for Vault's chat service: prefixes and suffixes by player or group name.
package net.milkbowl.vault.chat;

import java.util.*;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Chat {
	public final Map<String, String> groups = new HashMap<>(), prefixes = new HashMap<>(), suffixes = new HashMap<>();

	public String getPrimaryGroup(Player player) { return groups.getOrDefault(player.getName(), "default"); }
	public String getPlayerPrefix(Player player) { return prefixes.get(player.getName()); }
	public String getPlayerSuffix(Player player) { return suffixes.get(player.getName()); }
	/**
	 * The world is ignored here; Vault passes it on to its chat provider.
	 */
	public String getGroupPrefix(World world, String group) { return prefixes.get(group); }
	public String getGroupSuffix(World world, String group) { return suffixes.get(group); }
}
