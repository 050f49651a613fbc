/*
 * Handles the /solterel command by matching the argument count and first argument to one of three
 * actions on the plugin passed in at construction. Any other shape returns false, so Bukkit sends
 * the command's usage text.
 */
package solteRel;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandManager implements CommandExecutor {
	private SolteRel plugin;
	public CommandManager(SolteRel plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("solterel"))
		{
			// With no arguments, it prints the help lines and counts the command as handled.
			if(args.length==0)
			{
				sender.sendMessage(ChatColor.GOLD+"[SolteRel]"+ChatColor.GRAY+" /solterel reload: Reload the config File");
				sender.sendMessage(ChatColor.GOLD+"[SolteRel]"+ChatColor.GRAY+" /solterel add [Word] [new Word]: Adds a Word to the list");
				sender.sendMessage(ChatColor.GOLD+"[SolteRel]"+ChatColor.GRAY+" /solterel remove [word]: Removes a chosen Word from the list.");
				return true;
			}
			
			// Subcommand names match case-insensitively, but an extra argument drops through to
			// false.
			if(args.length==1&&args[0].equalsIgnoreCase("reload"))
			{
				plugin.reload();
				sender.sendMessage(ChatColor.GOLD+"[SolteRel]"+ChatColor.GRAY+" Config loaded!");
				return true;
			}
			
			if(args.length==2&&args[0].equalsIgnoreCase("remove"))
			{
				plugin.deleteWord(args[1]);
				sender.sendMessage(ChatColor.GOLD+"[SolteRel]"+ChatColor.GRAY+" Word: "+args[1]+" removed!");
				return true;
			}
			// Each word is one space-separated token, so /solterel add foo bar maps foo to bar,
			// while add foo bar baz returns false.
			if(args.length==3&&args[0].equalsIgnoreCase("add"))
			{
				plugin.addWord(args[1], args[2]);
				sender.sendMessage(ChatColor.GOLD+"[SolteRel]"+ChatColor.GRAY+" Word: \""+args[1]+"\" changed to: \""+args[2]+"\" !");
				return true;
			}
		}
		return false;
	}

}
