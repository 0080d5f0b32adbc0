// Stand-in for Factions' relations and roles, each with a colour code and a tag prefix.
package com.massivecraft.factions;

public enum Rel {
	LEADER("§a", "**"), MEMBER("§a", ""), ALLY("§d", ""), NEUTRAL("§f", "");

	private final String color, prefix;

	Rel(String color, String prefix) { this.color = color; this.prefix = prefix; }
	public String getColor() { return color; }
	public String getPrefix() { return prefix; }
}
