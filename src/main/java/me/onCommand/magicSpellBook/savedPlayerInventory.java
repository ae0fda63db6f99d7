/*
 * Moves a player's inventory into a static map keyed by player name, empties the inventory, and
 * later writes the stored contents back. Restoring leaves the entry in the map, and a later save
 * for the same name replaces it.
 */
package me.onCommand.magicSpellBook;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** Keeps the player's items while the Spell-Menu is open. */
public class savedPlayerInventory {
    public static HashMap<String, ItemStack[]> mySavedItems = new HashMap<>();

    public static void saveInventory(Player p) {
        mySavedItems.put(p.getName(), p.getInventory().getContents());
        p.getInventory().clear();
    }

    public static void restoreInventory(Player p) {
        p.getInventory().setContents(mySavedItems.get(p.getName()));
    }
}
