// Stand-in for the Bukkit server API: the server, with its one world ("world" unless named
// otherwise), its players, its plug-in manager and the commands its plug-in declares; it also loads
// and disables the plug-in.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final World world;
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Logger logger = Logger.getLogger("Server");

	public Server() {
		this("world");
	}

	public Server(String worldName) {
		world = new World(worldName);
		Bukkit.setServer(this);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	/** The worlds, the main one first. */
	public List<World> getWorlds() {
		return List.of(world);
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Logger getLogger() {
		return logger;
	}

	public void broadcastMessage(String message) {
		logger.info(message);
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/** Runs a command line, without its slash, as the sender typed it. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public Player join(String name, Location location, int playTicks) {
		Player player = new Player(name, playTicks, location);
		location.getWorld().getEntities().add(player);
		players.put(name, player);
		return player;
	}

	/**
	 * Loads the plug-in whose plugin.yml the loader holds: creates its main class, gives it its
	 * data folder under pluginsFolder and its declared commands, and enables it.
	 */
	public JavaPlugin loadPlugin(ClassLoader loader, File pluginsFolder) throws ReflectiveOperationException {
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(loader.getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
		String name = description.getString("name");
		JavaPlugin plugin = Class.forName(description.getString("main"), true, loader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.init(this, name, new File(pluginsFolder, name));
		if (description.get("commands") instanceof Map) {
			for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
				commands.put(command.toString(), new PluginCommand(command.toString(), description.getString("commands." + command + ".usage")));
			}
		}
		logger.info("Enabling " + name + " v" + description.getString("version"));
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Only calls onDisable; Bukkit's plug-in manager also unregisters the plug-in's listeners when
	 * disabling it.
	 */
	public void disablePlugin(JavaPlugin plugin) {
		logger.info("Disabling " + plugin.getName());
		plugin.onDisable();
	}
}
