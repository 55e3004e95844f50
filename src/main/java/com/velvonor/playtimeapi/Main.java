/*
 * Acts as the plugin entry point: it loads players.yml, registers the join/quit listener that
 * keeps per-player time in it, and starts a repeating task that fires PlayTimeEvent with each
 * online player's session and lifetime seconds. The plugin is also exposed statically through
 * getInstance().
 */
package com.velvonor.playtimeapi;

import com.velvonor.playtimeapi.API.JoinEXitEv;
import com.velvonor.playtimeapi.API.PlayTimeAPI;
import com.velvonor.playtimeapi.CEvent.PlayTimeEvent;

import java.io.File;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin {

	/**
	 * The config is loaded at construction, before onEnable copies the default players.yml, and
	 * loaded again once the copy is there.
	 */
	public File playersFile = new File(getDataFolder(), "players.yml");
	public FileConfiguration playersConfig = YamlConfiguration
			.loadConfiguration(this.playersFile);
	public PlayTimeAPI api;

	public FileConfiguration getPlayersConfig() {
		return this.playersConfig;
	}

	public File getPlayersFile() {
		return this.playersFile;
	}

	public Main() {
		// This is set when the plugin object is constructed, so getInstance() returns it before
		// onEnable runs.
		instance = this;
	}

	private static Main instance;

	public static Main getInstance() {
		return instance;
	}

	public void onEnable() {
		if (!this.playersFile.exists())
			saveResource("players.yml", false);
		this.playersConfig = YamlConfiguration.loadConfiguration(this.playersFile);
		PluginManager pm = Bukkit.getPluginManager();

		pm.registerEvents(new JoinEXitEv(this), this);
		// This is created before the timer starts, because the task's run method reads api.
		api = new PlayTimeAPI();
		callCEvent();
	}

	void callCEvent() {
		// Fires a PlayTimeEvent for every online player once a minute (1200 ticks)
		(new BukkitRunnable() {
			@Override
			public void run() {
				Iterator<? extends Player> players = Bukkit.getServer()
						.getOnlinePlayers().iterator();
				while (players.hasNext()) {
					Player player = players.next();
					int currentTime = api.getCurrentSecondsTotalPlayed(player);
					int totalTime = api.getTotalSecondsPlayed(player);
					// runTaskTimer runs on the main server thread, so calling the event here is
					// synchronous; both flags start false and change only when a listener calls
					// the hasPlayed methods.
					Bukkit.getServer()
							.getPluginManager()
							.callEvent(
									new PlayTimeEvent(player, currentTime,
											totalTime, false, false));
				}
			}
		}).runTaskTimer(this, 1200L, 1200L);
	}
}
