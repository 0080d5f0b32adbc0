// Stand-in for Bukkit's plugin manager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void enablePlugin(Plugin plugin) { plugins.put(plugin.getName(), plugin); plugin.onEnable(); }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	/**
	 * Calls every handler method, ignoring priority and event type; Bukkit matches the type and
	 * runs handlers by priority.
	 */
	public void callEvent(AsyncPlayerChatEvent event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				EventHandler handler = method.getAnnotation(EventHandler.class);
				try {
					if (handler != null && !(handler.ignoreCancelled() && event.isCancelled())) method.invoke(listener, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
