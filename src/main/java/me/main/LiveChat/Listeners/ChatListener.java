/*
 * Takes over every uncancelled chat message and routes it to one LiveChat channel through
 * Sender.main. The sender's name is checked against the MemStorage channel maps in a fixed order
 * and the first map holding it picks the channel; players in none fall back to the configured
 * default channel.
 */
package me.main.LiveChat.Listeners;

import me.main.LiveChat.LiveChat;
import me.main.LiveChat.MemStorage;
import me.main.LiveChat.PlayerDisplayName;
import me.main.LiveChat.Sender;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	
	LiveChat plugin;
	
	public ChatListener (LiveChat instance) {
		plugin = instance;
	}

	@EventHandler(priority = EventPriority.HIGHEST,ignoreCancelled=true)
	public void onPlayerChat(AsyncPlayerChatEvent event) {
		// Cancelling stops the server's own broadcast, so the message reaches players only through
		// Sender.main.
		event.setCancelled(true);
		Player sender = event.getPlayer();
		String senderName = sender.getName();
		String msg = event.getMessage();
    	// Refreshes the display name before routing so it reflects the current prefixes and
    	// nickname.
    	PlayerDisplayName.main(sender);
		String defaultchannel = MemStorage.conf.getString("default-chat");
		// A private conversation outranks every channel membership; the partner is looked up by
		// the stored name among online players.
		if (MemStorage.speaker.containsKey(senderName)) {
			Player target = Bukkit.getServer().getPlayer(MemStorage.speaker.get(senderName));
			Sender.main(sender, target, msg, "private");
		} else if (MemStorage.admin.containsKey(senderName)) {
			Sender.main(sender, null, msg, "admin");
		} else if (MemStorage.local.containsKey(senderName)) {
			Sender.main(sender, null, msg, "local");
		} else if (MemStorage.map.containsKey(senderName)) {
			Sender.main(sender, null, msg, "map");
		} else if (MemStorage.global.containsKey(senderName)) {
			Sender.main(sender, null, msg, "global");
		} else if (MemStorage.staff.containsKey(senderName)) {
			Sender.main(sender, null, msg, "staff");
		} else if (MemStorage.plotme.containsKey(senderName)) {
			Sender.main(sender, null, msg, "plotme");
		} else if (MemStorage.factionprivate.containsKey(senderName)) {
			Sender.main(sender, null, msg, "factionprivate");
		} else if (MemStorage.factionally.containsKey(senderName)) {
			Sender.main(sender, null, msg, "factionally");
		} else if (defaultchannel.equalsIgnoreCase("global")||defaultchannel.equalsIgnoreCase("local")||defaultchannel.equalsIgnoreCase("map")) {
			Sender.main(sender, null, msg, defaultchannel.toLowerCase());
		} else {
			sender.sendMessage("§c"+MemStorage.locale.get("CHANNELNOTFOUND"));
		}
	}
}
