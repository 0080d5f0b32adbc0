// Stand-in for Bukkit's event priorities.
package org.bukkit.event;

/**
 * Only two priorities here; Bukkit also has LOWEST, LOW, HIGH and MONITOR.
 */
public enum EventPriority { NORMAL, HIGHEST }
