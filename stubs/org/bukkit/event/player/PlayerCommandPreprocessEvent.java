// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.command.CommandSender;

/**
 * Bukkit's version does not extend the chat event.
 */
public class PlayerCommandPreprocessEvent extends AsyncPlayerChatEvent
{
	public PlayerCommandPreprocessEvent(CommandSender player, String message) { super(player, message); }
}
