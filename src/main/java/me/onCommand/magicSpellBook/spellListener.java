/*
 * Routes each interact event. Holding item type 340 toggles the spell menu through
 * spellManager.changeInventory. Otherwise, for a player marked active, spellManager.update is
 * consulted and a true result cancels the event.
 */
package me.onCommand.magicSpellBook;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

/** A book opens or closes the Spell-Menu; other clicks in it cast. */
public class spellListener implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if (p.getItemInHand() != null && p.getItemInHand().getTypeId() == 340) {
            spellManager.changeInventory(p);
        } else if (Boolean.TRUE.equals(spellManager.activePlayers.get(p.getName())) && spellManager.update(e)) {
            e.setCancelled(true);
        }
    }
}
