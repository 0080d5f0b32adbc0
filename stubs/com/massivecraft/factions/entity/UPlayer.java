// Stand-in for a Factions player.
package com.massivecraft.factions.entity;

import java.util.*;
import com.massivecraft.factions.Rel;
import org.bukkit.entity.Player;

public class UPlayer {
	private static final Map<Player, UPlayer> all = new HashMap<>();
	public Faction faction;
	public Rel role = Rel.MEMBER;
	public String title = "";

	public static UPlayer get(Player player) { return all.computeIfAbsent(player, p -> new UPlayer()); }
	/**
	 * Null when the player has no faction here; real Factions returns its none faction instead.
	 */
	public Faction getFaction() { return faction; }
	public boolean hasFaction() { return faction != null; }
	public Rel getRole() { return role; }
	public String getFactionName() { return faction.name; }
	public String getTitle() { return title; }

	public Rel getRelationTo(UPlayer other) {
		if (!hasFaction()) {
			return Rel.NEUTRAL;
		}
		return faction == other.faction ? Rel.MEMBER : faction.allies.contains(other.faction) ? Rel.ALLY : Rel.NEUTRAL;
	}
}
