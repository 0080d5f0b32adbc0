// Stand-in for Vault's permission service: the player's own permissions.
package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

public class Permission {
	public boolean has(Player player, String permission) { return player.permissions.contains(permission); }
}
