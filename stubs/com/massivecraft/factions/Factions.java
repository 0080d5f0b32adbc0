// Stand-in for the Factions plugin, found by its name.
package com.massivecraft.factions;

public class Factions extends org.bukkit.plugin.java.JavaPlugin {}
