// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
    private ItemStack[] slots = new ItemStack[36];

    public ItemStack getItem(int slot) { return slots[slot]; }
    public void setItem(int slot, ItemStack item) { slots[slot] = item; }
    public ItemStack[] getContents() { return slots.clone(); }
    public void setContents(ItemStack[] items) { slots = items.clone(); }
    public void clear() { Arrays.fill(slots, null); }

    /**
     * Fills the first empty slot only, with no stacking and no leftovers map as in Bukkit.
     */
    public void addItem(ItemStack item) {
        int i = Arrays.asList(slots).indexOf(null);
        if (i >= 0) slots[i] = item;
    }
}
