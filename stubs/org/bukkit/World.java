// Stand-in for Bukkit's World.
package org.bukkit;

public class World {
    public void strikeLightning(Location l) { System.out.println("Lightning strikes at " + l); }
}
