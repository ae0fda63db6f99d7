/*
 * Reads and writes the plugin's config. It reads plain ints by path and per-player string lists
 * stored under Players.<name>.<key>. Each write is saved to disk straight away, so the file always
 * matches memory.
 */
package me.onCommand.magicSpellBook;

import java.util.List;

import org.bukkit.entity.Player;

public class configManager {
    private final Main plugin;

    public configManager(Main plugin) {
        this.plugin = plugin;
    }

    public int get_config_int(String path) {
        return plugin.getConfig().getInt(path);
    }

    public List<String> get_stringlist(Player p, String key) {
        return plugin.getConfig().getStringList("Players." + p.getName() + "." + key);
    }

    public void set_stringlist(Player p, String key, List<String> list) {
        plugin.getConfig().set("Players." + p.getName() + "." + key, list);
        plugin.saveConfig();
    }
}
