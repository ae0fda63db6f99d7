/*
 * Tracks, per player, whether the spell menu is open and how much mana they have, and turns held
 * spell items into casts. changeInventory toggles between two states: opening the menu saves the
 * inventory and hands out one item per spell in the player's config list, and closing it calls
 * restore, which puts the saved items back. update checks the held item against each spell's cost
 * and then shows the bar from DrawMana; manaUpdate refills mana in steps and drops the entry once
 * it is full. setMain has to run first, since the config and MaxMana come from the plugin
 * instance.
 */
package me.onCommand.magicSpellBook;

import java.util.HashMap;
import java.util.List;

import magicSpellBook.Spells.Heal;
import magicSpellBook.Spells.Invisibility;
import magicSpellBook.Spells.Invulnerability;
import magicSpellBook.Spells.Lightning;
import magicSpellBook.Spells.NightVision;
import magicSpellBook.Spells.Sprint;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Dieses sorgt dafür das SPells berechnet werden können
 */
public class spellManager {

    /**
     * Keyed by player name; true means the menu is open, and a missing key is treated as closed.
     */
    public static HashMap<String, Boolean> activePlayers = new HashMap<String, Boolean>();
    /**
     * Keyed by the Player object; a missing entry means full mana, since update adds one at
     * MaxMana and manaUpdate removes it once full.
     */
    public static HashMap<Player, Integer> activePlayersMana = new HashMap<Player, Integer>();
    static Integer MaxMana = 200;
    /**
     * Mana gained per manaUpdate call, added one point at a time so the cap can stop it early.
     */
    static Integer Addper100ticks = 5;
    static Main plugin;

    public static void setMain(Main instance) {
        plugin = instance;
        // Overwrites the default of 200 with the configured value; DrawMana divides it by 20 to
        // size the bar segments.
        MaxMana = instance.config.get_config_int("Config.MaxMana");
    }

    /**
     * Spieler bekommt das Menu-Buch Spell-Book.
     */
    public static void changeInventory(Player p) {
        // The first toggle for a name seeds false, so the branch below opens the menu.
        if (!activePlayers.containsKey(p.getName())) {
            activePlayers.put(p.getName(), false);
        }
        if (!activePlayers.get(p.getName())) {
            activePlayers.put(p.getName(), true);

            // The inventory is saved before slot 0 is overwritten, so restore can bring back the
            // original items.
            savedPlayerInventory.saveInventory(p);

            ItemStack book = new ItemStack(340);
            book = spellManager.renameItem(book, ChatColor.RED + "Spell"
                    + ChatColor.BLUE + "Book");
            p.getInventory().setItem(0, book);
            loadSpells(p);
            p.updateInventory();
        } else {
            activePlayers.put(p.getName(), false);
            restore(p);
        }
    }

    /**
     * Restoriert den Item Bestand der Spieler.
     */
    public static void restore(Player p) {
        // Cleared first so menu items do not stay mixed in with the restored ones; the saved copy
        // is then dropped and slot 0 gets the "Inventory" book, replacing whatever was restored
        // there.
        p.getInventory().clear();
        savedPlayerInventory.restoreInventory(p);
        savedPlayerInventory.mySavedItems.remove(p.getName() );

        ItemStack book = new ItemStack(340);
        book = spellManager.renameItem(book, ChatColor.YELLOW + "Inventory");
        p.getInventory().setItem(0, book);
        p.updateInventory();
    }

    /**
     * Benennt spezielle Items um die die Zauber darstellen.
     */
    public static ItemStack renameItem(ItemStack is, String newName) {
        ItemMeta im = is.getItemMeta();
        im.setDisplayName(newName);
        is.setItemMeta(im);
        return is;
    }

    /**
     * Führt den Zauber aus, den der Spieler in der Hand hält, sofern genug
     * Mana vorhanden ist, und zeigt danach das Mana an.
     *
     * @return boolean (True wenn ein Zauber ausgeführt wurde)
     */
    public static boolean update(PlayerInteractEvent e) {

        Player p = e.getPlayer();
        ItemStack i = p.getItemInHand();
        boolean spellCast = false;

        // Players without an entry start at MaxMana.
        if (!activePlayersMana.containsKey(p)) {
            activePlayersMana.put(p, MaxMana);
        }

        // Each spell gets a pair of opposite checks, so a matching held item either sends the
        // shortfall message or calls Action, never both.
        if (Invisibility.isItem(i) && Invisibility.cost > activePlayersMana.get(p)) {
            p.sendMessage(messages.not_enought_mana_msg(activePlayersMana.get(p), Invisibility.cost));
        }
        if (Invisibility.isItem(i) && Invisibility.cost <= activePlayersMana.get(p)) {

            Invisibility.Action(p);
            spellCast = true;
        }

        if (NightVision.isItem(i) && NightVision.cost > activePlayersMana.get(p)) {
            p.sendMessage(messages.not_enought_mana_msg(activePlayersMana.get(p), NightVision.cost));
        }
        if (NightVision.isItem(i) && NightVision.cost <= activePlayersMana.get(p)) {
            NightVision.Action(p);
            spellCast = true;
        }

        if (Heal.isItem(i) && Heal.cost > activePlayersMana.get(p)) {
            p.sendMessage(messages.not_enought_mana_msg(activePlayersMana.get(p), Heal.cost));
        }
        if (Heal.isItem(i) && Heal.cost <= activePlayersMana.get(p)) {
            Heal.Action(p);
            spellCast = true;
        }

        if (Invulnerability.isItem(i) && Invulnerability.cost > activePlayersMana.get(p)) {
            p.sendMessage(messages.not_enought_mana_msg(activePlayersMana.get(p), Invulnerability.cost));
        }
        if (Invulnerability.isItem(i) && Invulnerability.cost <= activePlayersMana.get(p)) {
            Invulnerability.Action(p);
            spellCast = true;
        }

        if (Sprint.isItem(i) && Sprint.cost > activePlayersMana.get(p)) {
            p.sendMessage(messages.not_enought_mana_msg(activePlayersMana.get(p), Sprint.cost));
        }
        if (Sprint.isItem(i) && Sprint.cost <= activePlayersMana.get(p)) {
            Sprint.Action(p);
            spellCast = true;
        }

        if (Lightning.isItem(i) && Lightning.cost > activePlayersMana.get(p)) {
            p.sendMessage(messages.not_enought_mana_msg(activePlayersMana.get(p), Lightning.cost));
        }
        if (Lightning.isItem(i) && Lightning.cost <= activePlayersMana.get(p)) {
            Lightning.Action(p);
            spellCast = true;
        }

        // The bar is sent after every interaction, whether or not a spell was cast.
        p.sendMessage(DrawMana(p));
        return spellCast;
    }

    /**
     * Fügt dem Spieler Mana hinzu solange das Maximale Mana nicht erreicht
     * wurde.
     */
    public static void manaUpdate(Player p) {
        // Only players with an entry refill; the loop adds single points and stops at the cap, so
        // with MaxMana 200, mana 198 and 5 per call it goes 199, 200 and breaks.
        if (activePlayersMana.containsKey(p)) {
            for (int i = 0; i < Addper100ticks; i++) {

                activePlayersMana.put(p, activePlayersMana.get(p) + 1);
                if (activePlayersMana.get(p) >= MaxMana) {
                    activePlayersMana.put(p, MaxMana);
                    break;
                }
            }

            if (activePlayers.containsKey(p.getName())) {
                if (activePlayers.get(p.getName())) {
                    p.sendMessage(DrawMana(p));
                }
            }
            // A full player loses the entry, which update treats as full mana again on the next
            // cast.
            if (activePlayersMana.get(p) >= MaxMana) {

                activePlayersMana.remove(p);
            }
        }
    }

    /**
     * Zeichnet einen String welche die Mana-Menege darstellt welche genutzt
     * werden kann.
     *
     * '||||'
     *
     * @return String
     */
    public static String DrawMana(Player p) {

        int percent = 0;
        // Size of one of 20 bar segments; percent is the first segment whose upper bound reaches
        // the current mana. With MaxMana 200, one is 10 and 55 mana gives percent 6, so 6 bright
        // and 14 dark segments.
        int one = MaxMana / 20;

        for (int i = 1; i < 21; i++) {
            if (one * i >= activePlayersMana.get(p)) {
                percent = i;
                break;
            }
        }

        String playermsg = "";
        for (int i = 0; i < percent; i++) {
            playermsg = playermsg + ChatColor.BLUE + "||";
        }
        for (int i = 0; i < 20 - percent; i++) {
            playermsg = playermsg + ChatColor.DARK_BLUE + "||";
        }

        return activePlayersMana.get(p) + "/" + MaxMana + " MANA: " + playermsg;
    }

    /**
     * Gibt dem Spieler die Zauber-Items aller Zauber, die in seiner Liste
     * "Spells" stehen.
     */
    public static void loadSpells(Player p) {
        // Names match ignoring case; unknown names add nothing, and a name listed twice adds its
        // item twice.
        List<String> Spells = plugin.config.get_stringlist(p, "Spells");
        if (!Spells.isEmpty()) {
            for (String s : Spells) {
                if (s.equalsIgnoreCase("Invisibility")) {
                    p.getInventory().addItem(Invisibility.add());
                }
                if (s.equalsIgnoreCase("NightVision")) {
                    p.getInventory().addItem(NightVision.add());
                }
                if (s.equalsIgnoreCase("Heal")) {
                    p.getInventory().addItem(Heal.add());
                }
                if (s.equalsIgnoreCase("Invulnerability")) {
                    p.getInventory().addItem(Invulnerability.add());
                }
                if (s.equalsIgnoreCase("Sprint")) {
                    p.getInventory().addItem(Sprint.add());
                }
                if (s.equalsIgnoreCase("Lightning")) {
                    p.getInventory().addItem(Lightning.add());
                }
            }
        }
    }

    public static void addSpell(Player p, String s) {
        List<String> Spells = plugin.config.get_stringlist(p, "Spells");

        // The duplicate check is case-sensitive, unlike the matching in loadSpells; the list is
        // written back either way.
        if (!Spells.contains(s)) {
            Spells.add(s);
        }
        plugin.config.set_stringlist(p, "Spells", Spells);
    }

    public static void subSpell(Player p, String s) {
        List<String> Spells = plugin.config.get_stringlist(p, "Spells");

        // Removes only the first equal entry; an absent name leaves the list unchanged, and it is
        // still saved.
        Spells.remove(s);

        plugin.config.set_stringlist(p, "Spells", Spells);
    }

}
