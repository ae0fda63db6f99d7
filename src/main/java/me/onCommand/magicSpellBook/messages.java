/*
 * Builds the colored chat strings the plugin sends to players and command senders, each starting
 * with the shared "[SpellBook]" prefix held in pluginprefix and followed by a color for the
 * message text; the variants that take a spell or player name highlight it in yellow.
 */
package me.onCommand.magicSpellBook;

import org.bukkit.ChatColor;

public class messages {
	/**
	 * Held in one static field so every method starts with the same prefix; the trailing space
	 * separates it from the message text.
	 */
	static String pluginprefix = ChatColor.WHITE + "[" + ChatColor.RED + "Spell"
            + ChatColor.BLUE + "Book" + ChatColor.WHITE + "] ";
	
	public static String spell_added_msg(String spellname) {
		return pluginprefix + ChatColor.GREEN + "The Spell "
	                 + ChatColor.YELLOW + spellname + ChatColor.GREEN
	                 + " has been added to your SpellBook!";
	}
	public static String spell_removed_msg(String spellname) {
		return pluginprefix + ChatColor.RED + "The Spell "
	                 + ChatColor.YELLOW + spellname + ChatColor.RED
	                 + " has been removed from your SpellBook!";
	}
	
	/**
	 * Sender variants name the target player whose SpellBook changed, rather than addressing the
	 * player directly.
	 */
	public static String sender_spell_added_msg(String spellname,String playername) {
		return pluginprefix + ChatColor.GREEN + "The Spell "
	                 + ChatColor.YELLOW + spellname + ChatColor.GREEN
	                 + " has been added to " + playername + "'s SpellBook!";
	}
	public static String sender_spell_removed_msg(String spellname,String playername) {
		return pluginprefix + ChatColor.RED + "The Spell "
	                 + ChatColor.YELLOW + spellname + ChatColor.RED
	                 + " has been removed from " + playername + "'s SpellBook!";
	}
	
	public static String to_few_arguments_msg() {
		return pluginprefix + ChatColor.RED + "To few arguments...";
	}
	
	/**
	 * Reports the shortfall rather than the totals: with mana 30 and cost 50 the text reads "You
	 * need 20 more Mana for that!".
	 */
	public static String not_enought_mana_msg(int mana,int cost) {
		return pluginprefix + ChatColor.RED + "You need " 
				+ (cost - mana) + " more Mana for that!";
	}
	
	public static String have_to_be_in_menu_msg() {
		return pluginprefix + ChatColor.RED + "You cant do that in the Spell-Menu";
	}
	
	public static String cant_move_msg() {
		return pluginprefix + ChatColor.RED + "You can't move that";
	}	
	
	public static String cant_find_player_msg(String playername) {
		return pluginprefix + ChatColor.RED + "Cant't find Player " + ChatColor.YELLOW + playername;
	}
}
