/*
 * Invisibility spell: isItem compares a stack with a freshly built add item, and Action grants the
 * effect, then calls Spell.pay with cost.
 */
package magicSpellBook.Spells;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;

public class Invisibility {
    public static int cost = 75;

    public static ItemStack add() { return Spell.item(288, "Invisibility"); }

    public static boolean isItem(ItemStack i) { return Spell.isItem(i, add()); }

    public static void Action(Player p) {
        // 600 ticks is 30 seconds at 20 ticks per second.
        p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 600, 0));
        Spell.pay(p, cost);
    }
}
