/*
 * Sprint spell: isItem compares a stack with a freshly built add item, and Action grants speed,
 * then calls Spell.pay with cost.
 */
package magicSpellBook.Spells;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;

public class Sprint {
    public static int cost = 35;

    public static ItemStack add() { return Spell.item(353, "Sprint"); }

    public static boolean isItem(ItemStack i) { return Spell.isItem(i, add()); }

    public static void Action(Player p) {
        // SPEED at amplifier 0 is Speed I, for 30 seconds.
        p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 600, 0));
        Spell.pay(p, cost);
    }
}
