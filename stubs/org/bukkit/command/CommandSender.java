// Stand-in for whoever runs a Bukkit command.
package org.bukkit.command;

public interface CommandSender { void sendMessage(String message); }
