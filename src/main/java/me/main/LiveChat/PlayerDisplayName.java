/*
 * Builds a player's display name and tab-list name from chat-service prefixes and suffixes, an
 * Essentials nickname when that plugin is loaded, and the configured userlist format. main
 * composes prefix, name and suffix, sets the display name, then asks userlist for the list entry
 * and trims it to fit. userlist fills the userlist.format placeholders with group, prefix, suffix
 * and player stats, then passes the result through factionSender when Factions is loaded.
 */
package me.main.LiveChat;

import com.earth2me.essentials.Essentials;
import com.earth2me.essentials.User;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PlayerDisplayName {
	public static void main(Player player) {
		String playerGroup = "";
		String playerPrefix = "";
		String groupPrefix = "";
		String playerSuffix = "";
		String groupSuffix = "";
		if (LiveChat.chat != null) {
			playerGroup = LiveChat.chat.getPrimaryGroup(player);
			playerPrefix = LiveChat.chat.getPlayerPrefix(player);
			groupPrefix = LiveChat.chat.getGroupPrefix(player.getWorld(),playerGroup);
			
			playerSuffix = LiveChat.chat.getPlayerSuffix(player);
			groupSuffix = LiveChat.chat.getGroupSuffix(player.getWorld(),playerGroup);
		}
		// Missing prefixes or suffixes become empty strings so they add nothing to the name built
		// below.
		if (playerPrefix == null) {
			playerPrefix = "";
		}
		if (groupPrefix == null) {
			groupPrefix = "";
		}
		if (playerSuffix == null) {
			playerSuffix = "";
		}
		if (groupSuffix == null) {
			groupSuffix = "";
		}
		String playerName = "";
		String finalPrefix = "";
		String finalSuffix = "";
		String finalName = "";

		if (playerPrefix == groupPrefix) {
			finalPrefix = FormatTool.all(playerPrefix);
		} else {
			finalPrefix = FormatTool.all(groupPrefix);
		}
		if (playerSuffix == groupSuffix) {
			finalSuffix = FormatTool.all(playerSuffix);
		} else {
			finalSuffix = FormatTool.all(groupSuffix);
		}
		final Essentials ess = (Essentials) Bukkit.getServer().getPluginManager().getPlugin("Essentials");
		if (ess!=null){	
			User essPlayer = ess.getUser(player.getName());
			try {
				// The length call throws when no nickname is set, so a null nickname, like any
				// other exception here, falls back to the account name.
				playerName = essPlayer.getNickname();
				playerName.length();
			} catch (Exception e) {
				playerName = player.getName();
			}
		} else {
			playerName = player.getName();
		}

		// RESET opens the name so no colour carries over from earlier text; prefix and name are
		// always separated by a space, even when the prefix is empty.
		finalName = ChatColor.RESET+finalPrefix+" "+playerName+finalSuffix;
		player.setDisplayName(finalName);
		try {
			// If userlist throws, finalName keeps the display name built above and that becomes
			// the list name.
			finalName = userlist(player,player);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// List names are limited to 16 characters; avoid cutting a colour code in half
			if (finalName.length()>16){
				// Example: a 20-character name with § at index 15 is cut to its first 15
				// characters, dropping the lone § instead of leaving it at the end.
				player.setPlayerListName(finalName.substring(0,finalName.charAt(15)=='§'?15:16));
			} else {
				player.setPlayerListName(finalName);
			}
		} catch (Exception e) {
			player.setPlayerListName(player.getName());
		}
	}

	public static String userlist(Player player, Player target) {
		String format = Bukkit.getPluginManager().getPlugin("LiveChat").getConfig().getString("userlist.format"); 
		String prefixcolour = "";
		String playerGroup = "";
		String playerPrefix = "";
		String groupPrefix = "";
		String playerSuffix = "";
		String groupSuffix = "";
		if (LiveChat.chat != null) {
			playerGroup = LiveChat.chat.getPrimaryGroup(player);
			playerPrefix = LiveChat.chat.getPlayerPrefix(player);
			groupPrefix = LiveChat.chat.getGroupPrefix(player.getWorld(),playerGroup);
			
			playerSuffix = LiveChat.chat.getPlayerSuffix(player);
			groupSuffix = LiveChat.chat.getGroupSuffix(player.getWorld(),playerGroup);
		}
		if (playerPrefix == null) {
			playerPrefix = "";
		}
		if (groupPrefix == null) {
			groupPrefix = "";
		}
		if (playerSuffix == null) {
			playerSuffix = "";
		}
		if (groupSuffix == null) {
			groupSuffix = "";
		}
		String finalPrefix = "";
		String finalSuffix = "";

		if (playerPrefix == groupPrefix) {
			finalPrefix = FormatTool.all(playerPrefix);
		} else {
			finalPrefix = FormatTool.all(groupPrefix);
		}
		if (playerSuffix == groupSuffix) {
			finalSuffix = FormatTool.all(playerSuffix);
		} else {
			finalSuffix = FormatTool.all(groupSuffix);
		}
		try {
			// %PREFIXCOLOUR% is always replaced with an empty string here, and %HEALTH% takes the
			// double form such as 20.0.
			format = FormatTool.all(format.replace("%NAME%",player.getName()).replace("%GROUPNAME%",playerGroup).replace("%PREFIX%",finalPrefix).replace("%PREFIXCOLOUR%",prefixcolour).replace("%SUFFIX%",finalSuffix).replace("%HEALTH%",Double.toString(player.getHealth())).replace("%FOOD%",Integer.toString(player.getFoodLevel())).replace("%LEVEL%",Integer.toString(player.getLevel())).replace("%TOTALXP%",Integer.toString(player.getTotalExperience())));
			final Plugin factions = Bukkit.getServer().getPluginManager().getPlugin("Factions");
			if (factions!=null){

				format = FactionChat.factionSender(format,player);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return format;
	}
}
