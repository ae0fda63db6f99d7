// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
    private final String text;

    /**
     * Takes no World, unlike Bukkit's Location.
     */
    public Location(double x, double y, double z) { text = x + ", " + y + ", " + z; }
    public String toString() { return text; }
}
