/*
 * Night vision spell: isItem compares a stack with a freshly built add item, and Action grants the
 * effect, then calls Spell.pay with cost.
 */
package magicSpellBook.Spells;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;

public class NightVision {
    public static int cost = 25;

    public static ItemStack add() { return Spell.item(396, "NightVision"); }

    public static boolean isItem(ItemStack i) { return Spell.isItem(i, add()); }

    public static void Action(Player p) {
        // Amplifier 0 is level one and lasts 600 ticks, or 30 seconds.
        p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 600, 0));
        Spell.pay(p, cost);
    }
}
