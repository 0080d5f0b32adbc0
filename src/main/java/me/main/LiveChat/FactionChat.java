/*
 * Delivers chat to faction channels and fills faction placeholders in chat formats. The two chat
 * methods format the message per recipient through Format.main, send it to qualifying online
 * players who hold the channel permission (never the sender), then pass the outcome to
 * Sender.confirmAndLog. factionTarget and factionSender replace %FACTIONCOLOUR%, %FACTIONTAG% and
 * %FACTIONTITLE% from the player's faction data, and remove leftover placeholders when Factions is
 * absent or the player lacks a faction or title.
 */
package me.main.LiveChat;

import com.massivecraft.factions.Rel;
import com.massivecraft.factions.entity.UPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class FactionChat {


	/**
	 * Recipients are the online members of the sender's own faction; heard stays false when no one
	 * but the sender qualifies.
	 */
	public static void factionprivatechat(Player sender, String msg) {
		boolean heard = false;
		String channel = "factionprivate";
		String fmsg = Format.main(sender,msg,channel,sender);
		for (Player target : UPlayer.get(sender).getFaction().getOnlinePlayers()) {
			// Reformatted for each recipient because Format.main takes the target as its fourth
			// argument.
			fmsg = Format.main(sender,msg,channel,target);
			if (LiveChat.perms.has(target,"livechat.factionchat.private")&&!target.equals(sender)) {
				target.sendMessage(fmsg);
				heard = true;
			}
		}
		Sender.confirmAndLog(heard,sender,fmsg,channel);		
	}

	public static void factionallychat(Player sender, String msg) {
		boolean heard = false;
		String channel = "factionally";
		UPlayer senderUPlayer = UPlayer.get(sender);
		String fmsg = Format.main(sender,msg,channel,sender);
		for (Player target : Bukkit.getOnlinePlayers()) {
			// Relation is taken from each online player towards the sender, so allies and fellow
			// members both qualify.
			if (UPlayer.get(target).getRelationTo(senderUPlayer)==Rel.ALLY||UPlayer.get(target).getRelationTo(senderUPlayer)==Rel.MEMBER) {
				String tmsg = Format.main(sender,msg,channel,target);
				if (LiveChat.perms.has(target,"livechat.factionchat.ally")&&!target.equals(sender)) {
					target.sendMessage(tmsg);
					heard = true;
				}	
			}	
		}
		// The log receives the sender-perspective text built before the loop, not a recipient's
		// copy.
		Sender.confirmAndLog(heard,sender,fmsg,channel);
	}

	/**
	 * Colour comes from player's relation to target, so one sender's tag can show in a different
	 * colour for each reader.
	 */
	public static String factionTarget(String format, Player player, Player target) {
		boolean NoFaction = false;
		final Plugin factions = Bukkit.getServer().getPluginManager().getPlugin("Factions");
		if (factions!=null){

			UPlayer fplayer = UPlayer.get(player);
			if (fplayer!=null) {
				if (fplayer.hasFaction()) {
					format = format.replace("%FACTIONCOLOUR%",""+fplayer.getRelationTo(UPlayer.get(target)).getColor());
					format = format.replace("%FACTIONTAG%",fplayer.getRole().getPrefix()+fplayer.getFactionName());
					// With an empty title, tag and colour are already filled, so the strip below
					// only clears the title placeholder.
					if (fplayer.getTitle().length() != 0) {
						format = format.replace("%FACTIONTITLE%",fplayer.getTitle());
					} else {
						NoFaction = true;
					}
				} else {
					NoFaction = true;
				}	
			}
		} else {
			NoFaction = true;
		}

		// Strip the faction placeholders together with their trailing space
		if (NoFaction) {
			// For example "%FACTIONTAG% %NAME%" becomes "%NAME%"; a placeholder with no following
			// space is still removed by the second replace.
			format = format.replace("%FACTIONTAG% ","%FACTIONTAG%").replace("%FACTIONTAG%","")
					.replace("%FACTIONTITLE% ","%FACTIONTITLE%").replace("%FACTIONTITLE%","")
					.replace("%FACTIONCOLOUR% ","%FACTIONCOLOUR%").replace("%FACTIONCOLOUR%","");
		}
		return format;
	}

	public static String factionSender(String format, Player player) {
		boolean NoFaction = false;
		final Plugin factions = Bukkit.getServer().getPluginManager().getPlugin("Factions");
		if (factions!=null){

			UPlayer fplayer = UPlayer.get(player);
			if (fplayer!=null) {
				if (fplayer.hasFaction()) {
					format = format.replace("%FACTIONCOLOUR%",""+fplayer.getRelationTo(fplayer).getColor());
					format = format.replace("%FACTIONTAG%",fplayer.getRole().getPrefix()+fplayer.getFactionName());
					if (fplayer.getTitle().length() != 0) {
						format = format.replace("%FACTIONTITLE%",fplayer.getTitle());
					} else {
						NoFaction = true;
					}
				} else {
					NoFaction = true;
				}	
			}
		} else {
			NoFaction = true;
		}

		// Strip the faction placeholders together with their trailing space
		if (NoFaction) {
			format = format.replace("%FACTIONTAG% ","%FACTIONTAG%").replace("%FACTIONTAG%","")
					.replace("%FACTIONTITLE% ","%FACTIONTITLE%").replace("%FACTIONTITLE%","")
					.replace("%FACTIONCOLOUR% ","%FACTIONCOLOUR%").replace("%FACTIONCOLOUR%","");
		}
		return format;
	}
}
