// Stand-in for Bukkit's chat colours: the reset code.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only RESET exists here; Bukkit's ChatColor has every colour and format code.
	 */
	RESET;

	public String toString() { return "§r"; }
}
