/*
 * Runs the plugin end to end through the Server.main console loop. Each run feeds scripted lines
 * on standard input, captures what is printed, and checks the messages, the mana readouts and the
 * saved config.yml. The temporary folder is the plugins folder and lasts for the whole test, so
 * config written by one run is read by the next.
 */
package me.onCommand.magicSpellBook;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SpellBookTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private String run(String lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Server.main(new String[] {dir.getRoot().getPath()});
        System.setOut(out);
        return printed.toString("UTF-8");
    }

    /**
     * Shared setup: grant invulnerability and LIGHTNING, put item 1 in slot 5 and item 340 in slot
     * 0, then click with slot 0 held to open the menu. Finally hold slot 1, where the menu puts
     * Invulnerability.
     */
    private String menu(String n, String more) throws Exception {
        return run(String.format("join %1$s\n/spell add %1$s invulnerability\n/spell add %1$s LIGHTNING\n%1$s hold 5\n"
                + "%1$s give 1\n%1$s hold 0\n%1$s give 340\n%1$s click\n%1$s hold 1\n", n) + more);
    }

    private Path config() { return dir.getRoot().toPath().resolve("magicSpellBook/config.yml"); }

    /**
     * Builds 20 segments, with the first bright ones in BLUE and the rest in DARK_BLUE. The tests
     * expect bar(6) for both 52 and 57 out of 200.
     */
    private String bar(int bright) {
        String s = "";
        for (int i = 0; i < 20; i++) s += (i < bright ? ChatColor.BLUE : ChatColor.DARK_BLUE) + "||";
        return s;
    }

    @Test
    public void startWritesConfigAndTakesChangedMaxMana() throws Exception {
        run("");
        // Changes ": 200" to ": 300" in the written config. The next run then reads a maximum of
        // 300, so a 148-cost cast leaves 152/300.
        Files.write(config(), new String(Files.readAllBytes(config())).replace(": 200", ": 300").getBytes());
        assertTrue(menu("Ann", "Ann click").contains("[Ann] 152/300 MANA"));
    }

    @Test
    public void addGrantsAndSavesSpell() throws Exception {
        assertTrue(run("join Bob\n/spell add Bob Heal\nBob /spell add Bob\n/spell add Dan Heal").endsWith("[Bob] "
                + messages.spell_added_msg("Heal") + "\n[CONSOLE] " + messages.sender_spell_added_msg("Heal", "Bob")
                + "\n[Bob] " + messages.to_few_arguments_msg() + "\n[CONSOLE] " + messages.cant_find_player_msg("Dan") + "\n"));
        assertTrue(Files.readAllLines(config()).contains("    Spells: [Heal]"));
    }

    @Test
    public void removeRevokesSpell() throws Exception {
        assertTrue(run("join Gus\n/spell add Gus Heal\n/spell add Gus Sprint\nGus /spell remove Gus Heal\n/spell cast Gus Heal")
                .endsWith("[Gus] " + messages.sender_spell_removed_msg("Heal", "Gus") + "\n[CONSOLE] /spell <add|remove> <player> <spell>\n"));
        assertTrue(Files.readAllLines(config()).contains("    Spells: [Sprint]"));
    }

    @Test
    public void bookOpensMenuWithGrantedSpells() throws Exception {
        // Granted as invulnerability and LIGHTNING, the spells show in slots 1 and 2 as
        // Invulnerability and Lightning.
        assertTrue(menu("Hal", "").endsWith("Book 1=307 Invulnerability 2=369 Lightning\n"));
    }

    @Test
    public void castTakesCostOrReportsShortfall() throws Exception {
        // The first cast takes 200 down to 52, so invulnerability costs 148. The second cast needs
        // 148 with only 52 available, so it is refused and mana stays at 52.
        assertTrue(menu("Ivy", "Ivy click\nIvy click").contains("amplifier 4\n[Ivy] 52/200 MANA: " + bar(6) + "\n[Ivy] "
                + messages.not_enought_mana_msg(52, 148) + "\n[Ivy] 52/200"));
    }

    @Test
    public void manaRegeneratesEvery100TicksUpToMaxMana() throws Exception {
        // The first regeneration happens at tick 100, and tick 199 stops short of tick 200, so 52
        // rises once by 5 to 57. The bad mark line marks off that readout. Then 29 more
        // regenerations would pass 200, and the value is capped there.
        String out = menu("Jon", "Jon click\ntick 199\nmark\ntick 2900");
        assertTrue(out.contains("[Jon] 57/200 MANA: " + bar(6) + "\nCannot do"));
        assertTrue(out.endsWith("[Jon] 200/200 MANA: " + bar(20) + "\n"));
    }

    @Test
    public void spellBookClosesMenuAndRestoresItems() throws Exception {
        assertTrue(menu("Kim", "Kim hold 0\nKim click").endsWith("[Kim] inventory: 0=340 " + ChatColor.YELLOW + "Inventory 5=1\n"));
    }
}
