/*
 * Handles /spell <add|remove> <player> <spell>. It checks the argument count, finds the target by
 * name, grants or revokes the spell through spellManager, and then messages the target first and
 * the sender second. A sender who is also the target gets both messages.
 */
package me.onCommand.magicSpellBook;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class spellCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Too few arguments sends its own message and returns true, so no usage line is printed;
        // for example /spell add Bob.
        if (args.length < 3) {
            sender.sendMessage(messages.to_few_arguments_msg());
            return true;
        }
        // The player is looked up before the action word is checked. An unknown player is
        // therefore reported even when the action word is also unknown.
        Player p = spellManager.plugin.getServer().getPlayer(args[1]);
        if (p == null) {
            sender.sendMessage(messages.cant_find_player_msg(args[1]));
        } else if (args[0].equalsIgnoreCase("add")) {
            spellManager.addSpell(p, args[2]);
            p.sendMessage(messages.spell_added_msg(args[2]));
            sender.sendMessage(messages.sender_spell_added_msg(args[2], p.getName()));
        } else if (args[0].equalsIgnoreCase("remove")) {
            spellManager.subSpell(p, args[2]);
            p.sendMessage(messages.spell_removed_msg(args[2]));
            sender.sendMessage(messages.sender_spell_removed_msg(args[2], p.getName()));
        } else {
            // Returning false makes the server send the command's usage text, as with /spell cast
            // Gus Heal.
            return false;
        }
        return true;
    }
}
