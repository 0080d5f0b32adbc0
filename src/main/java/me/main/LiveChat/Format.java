/*
 * Builds the line one recipient sees: the channel's "<channel>.format" from the config, passed
 * through FactionChat.factionTarget with sender and target, gets %DISPLAYNAME% filled and its
 * &-codes (the display name's included) turned to § codes before %MESSAGE% is filled.
 */
package me.main.LiveChat;

import org.bukkit.entity.Player;

public class Format {
	// The message goes in last, so its &-codes stay as typed.
	public static String main(Player sender, String msg, String channel, Player target) {
		String format = FactionChat.factionTarget(MemStorage.conf.getString(channel + ".format"), sender, target);
		return FormatTool.all(format.replace("%DISPLAYNAME%", sender.getDisplayName())).replace("%MESSAGE%", msg);
	}
}
