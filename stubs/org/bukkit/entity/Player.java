// Stand-in for a Bukkit player: prints and keeps what it is sent.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;

public class Player implements org.bukkit.command.CommandSender {
	private final String name;
	private final Location location;
	/**
	 * Null until set; a Bukkit player's display name starts as their name.
	 */
	private String displayName;
	public String listName;
	public final Set<String> permissions = new HashSet<>();
	public final List<String> received = new ArrayList<>();

	public Player(String name, Location location) { this.name = name; this.location = location; }
	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); received.add(message); }
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public void setPlayerListName(String listName) { this.listName = listName; }
	/**
	 * Fixed values; Bukkit reports the player's real health, food, level and experience.
	 */
	public double getHealth() { return 20; }
	public int getFoodLevel() { return 20; }
	public int getLevel() { return 0; }
	public int getTotalExperience() { return 0; }
}
