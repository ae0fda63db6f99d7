/*
 * Spell that sets the caster's health to its maximum and then takes 50 mana. Its item is type 322
 * named Heal.
 */
package magicSpellBook.Spells;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Heal {
    public static int cost = 50;

    public static ItemStack add() { return Spell.item(322, "Heal"); }

    public static boolean isItem(ItemStack i) { return Spell.isItem(i, add()); }

    public static void Action(Player p) {
        p.setHealth(p.getMaxHealth());
        Spell.pay(p, cost);
    }
}
