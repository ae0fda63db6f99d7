/*
 * Helpers the spell classes use: build a spell's menu item, recognise that item again by type id
 * and display name, and take the spell's cost from the caster's mana in spellManager.
 */
package magicSpellBook.Spells;

import me.onCommand.magicSpellBook.spellManager;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** What the six spells share. */
class Spell {

    static ItemStack item(int type, String name) {
        return spellManager.renameItem(new ItemStack(type), name);
    }

    static boolean isItem(ItemStack i, ItemStack spell) {
        return i != null && i.getTypeId() == spell.getTypeId()
                && spell.getItemMeta().getDisplayName().equals(i.getItemMeta().getDisplayName());
    }

    static void pay(Player p, int cost) {
        // There is no balance check here, so the result can go below zero. The caster must already
        // have an entry in activePlayersMana.
        spellManager.activePlayersMana.put(p, spellManager.activePlayersMana.get(p) - cost);
    }
}
