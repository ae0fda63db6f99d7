// Stand-in Bukkit server: loads the plug-in, reads players' actions from standard input.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Runnable, long[]> tasks = new HashMap<>();
    private long now;

    public Server getPluginManager() { return this; }
    public Server getScheduler() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public Player getPlayer(String name) { return players.get(name); }
    public Collection<Player> getOnlinePlayers() { return players.values(); }

    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.put(task, new long[] {now + delay, period});
    }

    public void load(File pluginsFolder) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> commands.put(name, new Command(c.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.server = this;
        plugin.dataFolder = new File(pluginsFolder, (String) yml.get("name"));
        plugin.onEnable();
    }

    public void tick(long n) {
        // Bukkit's scheduleSyncRepeatingTask returns a task id, which this server does not.
        for (long end = now + n; now < end; now++) tasks.forEach((task, t) -> { if (t[0] == now + 1) { t[0] += t[1]; task.run(); } });
    }

    public void callEvent(Object event) throws Exception {
        for (Listener l : listeners) {
            // Every @EventHandler method receives every event, whatever its parameter type. Bukkit
            // only dispatches events to handlers whose parameter matches the event class.
            for (Method m : l.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) m.invoke(l, event);
        }
    }

    public void dispatchCommand(CommandSender sender, String line) {
        String[] w = line.substring(1).split(" +");
        commands.get(w[0]).execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
    }

    public static void main(String[] args) throws Exception {
        Server s = new Server();
        s.load(new File(args.length > 0 ? args[0] : "plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim(), w[] = line.split(" +");
            Player p = s.getPlayer(w[0]);
            try {
                if (line.startsWith("/")) s.dispatchCommand(m -> System.out.println("[CONSOLE] " + m), line);
                else if (w[0].equals("join")) System.out.println(s.players.computeIfAbsent(w[1], Player::new).getName() + " joined");
                else if (w[0].equals("tick")) s.tick(Long.parseLong(w[1]));
                else if (p == null) throw new IllegalArgumentException("no player");
                else if (w[1].startsWith("/")) s.dispatchCommand(p, line.substring(w[0].length()).trim());
                else if (w[1].equals("hold")) p.heldSlot = Integer.parseInt(w[2]);
                else if (w[1].equals("give")) p.getInventory().setItem(p.heldSlot, new ItemStack(Integer.parseInt(w[2])));
                else if (w[1].equals("click")) s.callEvent(new PlayerInteractEvent(p));
                else throw new IllegalArgumentException();
            } catch (Exception e) {
                System.out.println("Cannot do '" + line + "': " + (e.getCause() != null ? e.getCause() : e));
            }
        }
    }
}
