/*
 * Rewrites public chat and the text of /msg commands by replacing configured words, ignoring case,
 * for players without solterel.bypass. The map comes from the config's Words section at enable and
 * on reload. addWord and deleteWord edit the map, rewrite the whole Words section and save the
 * file.
 */
package solteRel;

import java.util.Map;
import java.util.regex.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SolteRel extends JavaPlugin implements Listener{
	/**
	 * Values are cast to String in the handlers, so a non-string entry under Words throws there.
	 */
	private Map<String, Object> change;

	public void onEnable()
	{
		saveDefaultConfig();
		change = getConfig().getConfigurationSection("Words").getValues(false);
		getCommand("solterel").setExecutor(new CommandManager(this));
		getServer().getPluginManager().registerEvents(this, this);
		getLogger().info("Im ready to change your words!");
	}
	
	@EventHandler
	void onAsyncPlayerChatEvent(AsyncPlayerChatEvent e)
	{
		if(!e.getPlayer().hasPermission("solterel.bypass"))
		{
			String message = e.getMessage();
			for(String word:change.keySet())
			{
				// Quoting makes keys and replacements literal, so characters such as $ or . are
				// not regex syntax; a later key can rewrite an earlier replacement.
				message = message.replaceAll("(?i)"+Pattern.quote(word), Matcher.quoteReplacement((String)change.get(word)));
			}
			e.setMessage(message);
		}
	}
	
	@EventHandler
	void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent e)
	{
		if(!e.getPlayer().hasPermission("solterel.bypass"))
		{
			String message = e.getMessage();
			if(message.startsWith("/msg"))
			{
				// The limit of 3 keeps the whole text together, so "/msg Bob hi there" gives /msg,
				// Bob and "hi there".
				String[] words = message.split(" ", 3);
				// Nothing to filter without a message text after the recipient
				if(words.length < 3)
				{
					return;
				}
				for(String word:change.keySet())
				{
					words[2] = words[2].replaceAll("(?i)"+Pattern.quote(word), Matcher.quoteReplacement((String)change.get(word)));
				}
				e.setMessage(words[0]+" "+words[1]+" "+words[2]);
			}
		}		
	}
	
	public void addWord(String word, String replacement)
	{
		change.put(word, replacement);
		getConfig().createSection("Words", change);
		saveConfig();
	}
	
	public void deleteWord(String word)
	{
		change.remove(word);
		getConfig().createSection("Words", change);
		saveConfig();
	}
	
	public void reload()
	{
		reloadConfig();
		change = getConfig().getConfigurationSection("Words").getValues(false);
	}
	
	public void onDisable()
	{
		getLogger().info("Bye Bye >:D ");
	}
	
}
