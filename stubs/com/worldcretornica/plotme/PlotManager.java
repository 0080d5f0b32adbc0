// Stand-in for PlotMe: each world is cut into square plots of 32 blocks.
package com.worldcretornica.plotme;

import org.bukkit.Location;

public class PlotManager {
	public static String getPlotId(Location l) { return l.getWorld().getName() + ";" + Math.floor(l.x / 32) + ";" + Math.floor(l.z / 32); }
}
