// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
    /**
     * These are plain strings here, unlike Bukkit's ChatColor enum constants.
     */
    public static final String DARK_BLUE = "\u00a71", BLUE = "\u00a79", GREEN = "\u00a7a", RED = "\u00a7c", YELLOW = "\u00a7e", WHITE = "\u00a7f";
}
