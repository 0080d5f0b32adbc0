/*
 * JUnit tests that drive the plugin through the example server and check what each player
 * received. Each test builds a fresh server and plugin, then feeds lines of "<player> <chat or /ch
 * ...>" through line(). counts() joins each online player's message count in join order, so "3323"
 * means Alice 3, Bob 3, Carol 2 and Dave 3; a count of 10 or more would make the string ambiguous.
 */
package me.main.LiveChat;

import static example.ExampleServer.line;
import static org.junit.Assert.*;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;

public class LiveChatTest {
	static Player player(String name) { return Bukkit.getServer().getPlayer(name); }

	/**
	 * Throws if the player has received nothing yet.
	 */
	static String last(String name) {
		List<String> heard = player(name).received;
		return heard.get(heard.size() - 1);
	}

	// Messages got by Alice, Bob, Carol and Dave.
	static String counts() {
		String counts = "";
		for (Player player : Bukkit.getOnlinePlayers()) counts += player.received.size();
		return counts;
	}

	@Before
	public void start() {
		// A new server and plugin are built, and onEnable refills conf and locale, but
		// MemStorage's channel and speaker maps are static and outlive each test, so they are
		// emptied here.
		example.ExampleServer.start();
		for (Map<String, String> players : MemStorage.channels.values()) players.clear();
		MemStorage.speaker.clear();
	}

	@Test
	public void defaultChannelReachesByPlace() {
		line("Alice hello");
		assertEquals("§7[G] §d**Red Chief §r§c[Admin] Alice: hello", last("Carol"));
		// The loaded config is edited in place between lines; the next test's start loads it
		// again.
		MemStorage.conf.map.put("default-chat", "Local");
		line("Alice near");
		MemStorage.conf.map.put("default-chat", "map");
		line("Alice far");
		line("Dave alone");
		assertEquals("3323", counts());
		MemStorage.conf.map.put("default-chat", "nowhere");
		line("Alice hi");
		assertEquals("§cChannel not found.", last("Alice"));
	}

	@Test
	public void chatRefreshesDisplayAndListName() {
		line("Bob hi");
		assertEquals("§r Bobby", player("Bob").getDisplayName());
		LiveChat.chat.prefixes.put("admin", "&4[Admin_Team_]&r");
		line("Alice hi");
		assertEquals("§r§4[Admin_Team_]§r Alice", player("Alice").getDisplayName());
		assertEquals("§4[Admin_Team_]", player("Alice").listName);
	}

	@Test
	public void privateReachesThePartnerAlone() {
		// Bob's two messages are the CHANNELSET reply and his echo of psst; Carol gets the one
		// private line and Alice and Dave nothing.
		line("Bob /ch private Carol");
		line("Bob psst");
		assertEquals("§d[PM] §r Bobby: psst", last("Carol"));
		assertEquals("0210", counts());
		// onCommand stores Zed without checking he is online, so the failure only shows when Bob
		// next chats.
		line("Bob /ch private Zed");
		line("Bob psst");
		assertEquals("§cPlayer not online.", last("Bob"));
	}

	@Test
	public void adminStaffAndPlotmeReachTheirListenersOnly() {
		line("Alice /ch admin");
		line("Alice hi");
		// Staff broadcasts check livechat.staff per listener, so Carol is left out from here on.
		player("Carol").permissions.remove("livechat.staff");
		line("Bob /ch staff");
		line("Bob yo");
		// Alice has her CHANNELSET reply, her echo and Bob's yo; Bob his reply and echo; Dave both
		// lines through livechat.admin and livechat.staff.
		assertEquals("3202", counts());
		// Bob at 10,10 shares plot 0;0 of world with Alice at 0,0, so only she hears; Carol's plot
		// is 15;15 and Dave's lies in nether.
		line("Bob /ch plotme");
		line("Bob here");
		assertEquals("4402", counts());
	}

	@Test
	public void factionPrivateReachesMatesWithPermission() {
		line("Alice /ch factionprivate");
		line("Alice secret");
		assertEquals("§a[F] Chief §r§c[Admin] Alice: secret", last("Bob"));
		// Without livechat.factionchat.private Bob no longer hears Alice's second line.
		player("Bob").permissions.remove("livechat.factionchat.private");
		line("Alice again");
		assertEquals("4100", counts());
	}

	@Test
	public void factionAllyColoursEachListener() {
		line("Alice /ch factionally");
		line("Alice allies");
		// The tag's colour differs per listener, §a for Alice and §d for her ally Carol, while **
		// is the same for both.
		assertEquals("§d[FA] §a**Red §r§c[Admin] Alice: allies", last("Alice"));
		assertEquals("§d[FA] §d**Red §r§c[Admin] Alice: allies", last("Carol"));
		assertEquals("2110", counts());
	}

	@Test
	public void channelCommandRefusesUnknownOrForbidden() {
		line("Bob /ch local");
		line("Bob /ch nowhere");
		// Bob lacks livechat.admin, and a refusal gives the same reply as an unknown channel.
		line("Bob /ch admin");
		assertEquals("§cChannel not found.", last("Bob"));
		line("Bob /ch staff");
		line("Bob hi");
		assertEquals("§b[S] §r Bobby: hi", last("Dave"));
		// A plugin never enabled still answers an empty command, as onCommand returns false before
		// reading any static state.
		assertFalse(new LiveChat().onCommand(player("Bob"), null, "ch", new String[0]));
	}
}
