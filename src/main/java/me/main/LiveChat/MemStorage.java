/*
 * Static state shared across the plugin: the config, locale strings, each player's private
 * partner, and for every channel a map of the player names in it. The per-channel maps are created
 * once at class load and then only filled and emptied.
 */
package me.main.LiveChat;

import java.util.HashMap;

import org.bukkit.configuration.file.FileConfiguration;

public class MemStorage {
	public static FileConfiguration conf;
	public static HashMap<String, String> locale = new HashMap<>();
	// Player name to private partner's name.
	public static HashMap<String, String> speaker = new HashMap<>();
	/**
	 * Must be declared before the fields below: static fields initialise in order, and channel()
	 * would otherwise put into a null map.
	 */
	public static HashMap<String, HashMap<String, String>> channels = new HashMap<>();
	public static HashMap<String, String> admin = channel("admin"), local = channel("local"), map = channel("map"),
			global = channel("global"), staff = channel("staff"), plotme = channel("plotme"),
			factionprivate = channel("factionprivate"), factionally = channel("factionally");

	/**
	 * Creates an empty member map, registers it under name and returns it, so each named field and
	 * its channels entry are one object.
	 */
	static HashMap<String, String> channel(String name) {
		HashMap<String, String> players = new HashMap<>();
		channels.put(name, players);
		return players;
	}
}
