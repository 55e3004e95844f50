// Stand-in for a Minecraft server and the Bukkit Server, not the real ones: it loads the jars in
// plugins/ by their plugin.yml, ticks 20 times a second and reads the console lines join NAME,
// quit NAME and stop.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;

public class Server {
	private record Task(Runnable task, long first, long period) {
	}

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<Task> tasks = new ArrayList<>();
	private long ticks;

	/** A new server is the one Bukkit serves, and starts with no listeners registered. */
	public Server() {
		Bukkit.server = this;
		HandlerList.unregisterAll();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.pluginManager.loadPlugins(new File("plugins"));
		server.pluginManager.enablePlugins();
		new Timer(true).scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				server.tick();
			}
		}, 50, 50);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		String line;
		do {
			line = console.readLine();
		} while (server.command(line == null ? "stop" : line));
	}

	/** Runs one console line; false once it has stopped the server. */
	public synchronized boolean command(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length == 2 && words[0].equals("join")) {
			Player player = new Player(words[1]);
			players.put(player.getName(), player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words.length == 2 && words[0].equals("quit") && players.containsKey(words[1])) {
			pluginManager.callEvent(new PlayerQuitEvent(players.get(words[1])));
			players.remove(words[1]);
		} else if (line.trim().equals("stop")) {
			// Players still online leave first.
			for (String name : List.copyOf(players.keySet()))
				command("quit " + name);
			return false;
		} else {
			System.out.println("Usage: join NAME | quit NAME | stop");
		}
		return true;
	}

	/** One tick: runs each task that is due. */
	public synchronized void tick() {
		ticks++;
		for (Task task : List.copyOf(tasks))
			if (ticks >= task.first() && (ticks - task.first()) % task.period() == 0)
				task.task().run();
	}

	public void runTaskTimer(Runnable task, long delay, long period) {
		tasks.add(new Task(task, ticks + delay, period));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Player getPlayer(UUID uniqueId) {
		for (Player player : players.values())
			if (player.getUniqueId().equals(uniqueId))
				return player;
		return null;
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		return players.getOrDefault(name, new Player(name));
	}

	public OfflinePlayer getOfflinePlayer(UUID uniqueId) {
		Player player = getPlayer(uniqueId);
		return player == null ? new OfflinePlayer(uniqueId) : player;
	}
}
