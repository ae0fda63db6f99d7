// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    public Server server;
    public File dataFolder;
    private FileConfiguration config;

    public abstract void onEnable();
    public Server getServer() { return server; }
    public Command getCommand(String name) { return server.commands.get(name); }
    public void saveConfig() { getConfig().save(file()); }
    private File file() { return new File(dataFolder, "config.yml"); }

    public void saveDefaultConfig() {
        if (!file().exists()) new FileConfiguration(getClass().getResourceAsStream("/config.yml")).save(file());
    }

    public FileConfiguration getConfig() {
        // Reads only the file, without the jar defaults that Bukkit merges in.
        if (config == null) try (InputStream in = new FileInputStream(file())) {
            config = new FileConfiguration(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return config;
    }
}
