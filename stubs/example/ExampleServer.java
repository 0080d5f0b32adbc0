// Example server, a stand-in for Minecraft's: four players; each line read is "<player> <chat or /ch>".
package example;

import java.util.*;
import com.earth2me.essentials.Essentials;
import com.massivecraft.factions.*;
import com.massivecraft.factions.entity.*;
import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ExampleServer {
	public static void start() {
		Bukkit.server = new Server();
		Chat chat = new Chat();
		chat.groups.put("Alice", "admin");
		chat.prefixes.put("admin", "&c[Admin]");
		Bukkit.server.getServicesManager().register(Chat.class, chat);
		Bukkit.server.getServicesManager().register(Permission.class, new Permission());
		Faction red = new Faction("Red"), blue = new Faction("Blue");
		red.allies.add(blue);
		blue.allies.add(red);
		World world = new World("world");
		UPlayer alice = join("Alice", world, 0, red, " admin");
		alice.role = Rel.LEADER;
		alice.title = "Chief";
		join("Bob", world, 10, red, "");
		join("Carol", world, 500, blue, "");
		join("Dave", new World("nether"), 0, null, " admin");
		Essentials essentials = new Essentials();
		essentials.getUser("Bob").nickname = "Bobby";
		Bukkit.getPluginManager().enablePlugin(essentials);
		Bukkit.getPluginManager().enablePlugin(new Factions());
		Bukkit.getPluginManager().enablePlugin(new me.main.LiveChat.LiveChat());
	}

	static UPlayer join(String name, World world, double x, Faction faction, String more) {
		Player player = new Player(name, new Location(world, x, x));
		for (String node : ("global local map staff plotme factionprivate factionally factionchat.private factionchat.ally" + more).split(" ")) player.permissions.add("livechat." + node);
		Bukkit.getOnlinePlayers().add(player);
		UPlayer.get(player).faction = faction;
		return UPlayer.get(player);
	}

	public static void line(String line) {
		String[] words = line.split(" ");
		Player player = Bukkit.server.getPlayer(words[0]);
		if (words[1].equals("/ch")) {
			// Bukkit passes the command's Command object here; this stub passes null.
			Bukkit.getPluginManager().getPlugin("LiveChat").onCommand(player, null, "ch", Arrays.copyOfRange(words, 2, words.length));
		} else {
			Bukkit.getPluginManager().callEvent(new AsyncPlayerChatEvent(player, line.substring(words[0].length() + 1)));
		}
	}

	public static void main(String[] args) {
		start();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) line(in.nextLine());
	}
}
