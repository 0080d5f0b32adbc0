// Stand-in for the Essentials plugin: its users by name.
package com.earth2me.essentials;

import java.util.*;

public class Essentials extends org.bukkit.plugin.java.JavaPlugin {
	private final Map<String, User> users = new HashMap<>();

	public User getUser(String name) { return users.computeIfAbsent(name, n -> new User()); }
}
