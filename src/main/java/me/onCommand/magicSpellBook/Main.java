/*
 * Starts the plugin: it writes the default config if none exists and wires up spellManager, the
 * interact listener and the spell command. Every 100 ticks it updates each online player's mana
 * through spellManager.manaUpdate.
 */
package me.onCommand.magicSpellBook;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public configManager config;

    public void onEnable() {
        saveDefaultConfig();
        config = new configManager(this);
        // This runs before the command is registered, because spellCommand looks up players
        // through spellManager.plugin.
        spellManager.setMain(this);
        getServer().getPluginManager().registerEvents(new spellListener(), this);
        getCommand("spell").setExecutor(new spellCommand());
        getServer().getScheduler().scheduleSyncRepeatingTask(this,
                () -> getServer().getOnlinePlayers().forEach(spellManager::manaUpdate), 100, 100);
    }
}
