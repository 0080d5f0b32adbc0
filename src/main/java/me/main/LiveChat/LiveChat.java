/*
 * Plugin entry point: onEnable loads the Vault chat and permission services, the config and four
 * locale strings into static fields, then registers ChatListener. The channel command moves a
 * player between channels by editing MemStorage's per-channel maps and its private-partner map.
 * onEnable must run first, since onCommand and Sender read the static perms, conf and locale it
 * fills.
 */
package me.main.LiveChat;

import java.util.HashMap;

import me.main.LiveChat.Listeners.ChatListener;
import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class LiveChat extends JavaPlugin {
	public static Chat chat;
	public static Permission perms;

	public void onEnable() {
		chat = getServer().getServicesManager().load(Chat.class);
		perms = getServer().getServicesManager().load(Permission.class);
		MemStorage.conf = getConfig();
		// Only these four keys are copied; a missing key stores null, and a message built from it
		// then reads "null".
		for (String key : new String[] {"CHANNELNOTFOUND", "PLAYERNOTFOUND", "NOONEHEARD", "CHANNELSET"}) {
			MemStorage.locale.put(key, MemStorage.conf.getString("locale." + key));
		}
		getServer().getPluginManager().registerEvents(new ChatListener(this), this);
	}

	/**
	 * args[0] is a channel name, or "private" followed by a partner's name; false is returned only
	 * with no arguments, which makes Bukkit show the command's usage.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length == 0) {
			return false;
		}
		Player player = (Player) sender;
		String name = player.getName();
		HashMap<String, String> channel = MemStorage.channels.get(args[0]);
		// The partner name is stored without checking that anyone has it; channel is null here, as
		// no channel map is named "private", so the loop below takes the player out of every
		// channel.
		if (args[0].equals("private") && args.length > 1) {
			MemStorage.speaker.put(name, args[1]);
		} else if (channel != null && perms.has(player, "livechat." + args[0])) {
			MemStorage.speaker.remove(name);
			channel.put(name, name);
		} else {
			player.sendMessage("§c" + MemStorage.locale.get("CHANNELNOTFOUND"));
			return true;
		}
		// Keeps the player in at most one channel map; comparing by identity works because each
		// channel owns a distinct map.
		for (HashMap<String, String> other : MemStorage.channels.values()) {
			if (other != channel) {
				other.remove(name);
			}
		}
		player.sendMessage("§e" + MemStorage.locale.get("CHANNELSET") + " " + args[0]);
		return true;
	}
}
