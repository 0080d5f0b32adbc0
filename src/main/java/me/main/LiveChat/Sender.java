/*
 * Delivers one chat message on the sender's channel: faction channels go to FactionChat, private
 * goes to the one partner, and any other channel is broadcast to online players it reaches who
 * hold livechat.<channel>. Each recipient gets a line formatted for them by Format.main;
 * confirmAndLog then gives the sender a copy, a warning if nobody heard, and a server log entry.
 */
package me.main.LiveChat;

import com.worldcretornica.plotme.PlotManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Sender {
	public static void main(Player sender, Player target, String msg, String channel) {
		// Faction channels are handed over whole; no echo or log is made here for them.
		if (channel.equals("factionprivate")) {
			FactionChat.factionprivatechat(sender, msg);
		} else if (channel.equals("factionally")) {
			FactionChat.factionallychat(sender, msg);
		} else if (channel.equals("private")) {
			// A null target only gets the sender the PLAYERNOTFOUND line; nothing is sent or
			// logged.
			if (target == null) {
				sender.sendMessage("§c" + MemStorage.locale.get("PLAYERNOTFOUND"));
			} else {
				target.sendMessage(Format.main(sender, msg, channel, target));
				// heard is true here because the partner was online and got the line.
				confirmAndLog(true, sender, Format.main(sender, msg, channel, sender), channel);
			}
		} else {
			boolean heard = false;
			for (Player player : Bukkit.getOnlinePlayers()) {
				// Starts as same-world; local narrows it to within local.range blocks, plotme
				// replaces it with a same-plot test, map keeps it, and any other channel reaches
				// everyone.
				boolean reached = player.getWorld() == sender.getWorld();
				if (channel.equals("local")) {
					// With a range of 100, a listener at 10,10 is about 14.1 blocks from a sender
					// at 0,0 and is reached; one at 500,500 is not.
					reached = reached && player.getLocation().distance(sender.getLocation()) <= MemStorage.conf.getInt("local.range");
				} else if (channel.equals("plotme")) {
					reached = PlotManager.getPlotId(player.getLocation()).equals(PlotManager.getPlotId(sender.getLocation()));
				} else if (!channel.equals("map")) {
					reached = true;
				}
				// The sender is skipped and served by confirmAndLog, so heard counts only others.
				if (reached && player != sender && LiveChat.perms.has(player, "livechat." + channel)) {
					// Formatted per listener because Format.main takes the target, so the text can
					// differ between recipients.
					player.sendMessage(Format.main(sender, msg, channel, player));
					heard = true;
				}
			}
			confirmAndLog(heard, sender, Format.main(sender, msg, channel, sender), channel);
		}
	}

	/**
	 * Echoes fmsg to the sender, adds NOONEHEARD when heard is false, and logs the line with its
	 * channel tag, § codes included.
	 */
	public static void confirmAndLog(boolean heard, Player sender, String fmsg, String channel) {
		sender.sendMessage(fmsg);
		if (!heard) {
			sender.sendMessage("§c" + MemStorage.locale.get("NOONEHEARD"));
		}
		Bukkit.getLogger().info("[" + channel + "] " + fmsg);
	}
}
