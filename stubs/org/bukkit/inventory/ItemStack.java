// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final int type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(int type) { this.type = type; }
    public int getTypeId() { return type; }
    /**
     * Returns the live meta, whereas Bukkit returns a copy.
     */
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
    public String toString() { return type + (meta.getDisplayName() == null ? "" : " " + meta.getDisplayName()); }
}
