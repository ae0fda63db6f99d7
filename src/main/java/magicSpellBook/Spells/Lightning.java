/*
 * Spell that strikes lightning at the block the caster is looking at, up to 50 blocks away, and
 * then takes 100 mana.
 */
package magicSpellBook.Spells;

import java.util.HashSet;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Lightning {
    public static int cost = 100;

    public static ItemStack add() { return Spell.item(369, "Lightning"); }

    public static boolean isItem(ItemStack i) { return Spell.isItem(i, add()); }

    public static void Action(Player p) {
        // The cast chooses the HashSet<Byte> overload of getTargetBlock, and 50 is the furthest
        // distance it searches in blocks.
        p.getWorld().strikeLightning(p.getTargetBlock((HashSet<Byte>) null, 50).getLocation());
        Spell.pay(p, cost);
    }
}
