// Stand-in for a Bukkit location: a world and a point on its map.
package org.bukkit;

public class Location {
	private final World world;
	public final double x, z;

	public Location(World world, double x, double z) { this.world = world; this.x = x; this.z = z; }
	public World getWorld() { return world; }
	/**
	 * A flat distance that ignores worlds; Bukkit's also counts height and throws for locations in
	 * different worlds.
	 */
	public double distance(Location o) { return Math.hypot(x - o.x, z - o.z); }
}
