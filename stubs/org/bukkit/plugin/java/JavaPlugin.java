// Stand-in for the Bukkit API and a server.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	String name;
	File file;
	Map<String, Object> config;
	Map<String, Command> commands = new HashMap<>();
	Listener listener;

	public void onEnable() {}
	public void onDisable() {}
	public Logger getLogger() { return Logger.getLogger(name); }
	public JavaPlugin getConfig() { return this; }
	public JavaPlugin getServer() { return this; }
	public JavaPlugin getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
	/**
	 * Creates any command on demand, where Bukkit returns null for one not declared in plugin.yml.
	 */
	public Command getCommand(String name) { return commands.computeIfAbsent("/"+name, key -> new Command(name)); }
	/**
	 * Ignores deep and dotted paths, and fails instead of returning null when the key is missing.
	 */
	public ConfigurationSection getConfigurationSection(String path) { return deep -> new LinkedHashMap<>((Map<String, Object>)config.get(path)); }
	public void createSection(String path, Map<String, Object> map) { config.put(path, map); }

	public void saveDefaultConfig()
	{
		if(!file.exists())
		{
			file.getParentFile().mkdirs();
			config = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
			saveConfig();
		}
		// Reloads from disk on each call; Bukkit's version only copies the default file.
		reloadConfig();
	}

	public void saveConfig() { try { Files.writeString(file.toPath(), new Yaml().dump(config)); } catch(IOException e) { throw new RuntimeException(e); } }
	public void reloadConfig() { try { config = new Yaml().load(Files.readString(file.toPath())); } catch(IOException e) { throw new RuntimeException(e); } }

	public static void main(String[] args) throws Exception
	{
		Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)yml.get("main")).getConstructor().newInstance();
		plugin.name = (String)yml.get("name");
		plugin.file = new File("plugins/"+plugin.name, "config.yml");
		plugin.onEnable();
		CommandSender player = new CommandSender(List.of(args));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			String line = in.nextLine();
			AsyncPlayerChatEvent event = line.startsWith("/") ? new PlayerCommandPreprocessEvent(player, line) : new AsyncPlayerChatEvent(player, line);
			for(var method : plugin.listener.getClass().getDeclaredMethods())
			{
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				{
					method.setAccessible(true);
					method.invoke(plugin.listener, event);
				}
			}
			System.out.println(event.getMessage());
			String[] words = event.getMessage().split(" ");
			Command cmd = plugin.commands.get(words[0]);
			if(cmd != null)
			{
				cmd.execute(player, Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
