// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.List;

public class CommandSender
{
	private final List<String> permissions;

	public CommandSender(List<String> permissions) { this.permissions = permissions; }
	public void sendMessage(String message) { System.out.println(message); }
	/**
	 * Only listed nodes count; Bukkit also grants permission defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
