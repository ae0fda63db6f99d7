// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.HashSet;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    public int heldSlot;

    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public PlayerInventory getInventory() { return inventory; }
    public ItemStack getItemInHand() { return inventory.getItem(heldSlot); }
    public void addPotionEffect(PotionEffect effect) { sendMessage("effect " + effect); }
    public void setHealth(double health) { sendMessage("health " + health); }
    public double getMaxHealth() { return 20; }
    public World getWorld() { return new World(); }
    /**
     * Ignores the transparent set and returns a fixed block at 0, 64, distance, unlike Bukkit's
     * line-of-sight search.
     */
    public Block getTargetBlock(HashSet<Byte> transparent, int distance) { return new Block(new Location(0, 64, distance)); }

    public void updateInventory() {
        String s = "inventory:";
        for (int i = 0; i < 36; i++) if (inventory.getItem(i) != null) s += " " + i + "=" + inventory.getItem(i);
        sendMessage(s);
    }
}
