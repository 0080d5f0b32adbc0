// Stand-in for a faction: a name and its allies.
package com.massivecraft.factions.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Faction {
	public final String name;
	public final Set<Faction> allies = new HashSet<>();

	public Faction(String name) { this.name = name; }

	public List<Player> getOnlinePlayers() {
		List<Player> members = new ArrayList<>();
		for (Player player : Bukkit.getOnlinePlayers()) if (UPlayer.get(player).faction == this) members.add(player);
		return members;
	}
}
