/*
 * Keeps each player's lifetime playtime in the players config across sessions. On join it seeds a
 * zeroed record for an unknown UUID and fills PlayTimeAPI's two static maps, storing in
 * playerTotalTime a start point pushed back by the saved seconds. On quit, setTotalTime turns that
 * start point into a new total and rolls it into coarser units, and only then are both entries
 * dropped.
 */
package com.velvonor.playtimeapi.API;

import com.velvonor.playtimeapi.Main;

import java.io.IOException;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinEXitEv implements Listener {
	Main main;
	/**
	 * The maps this class uses are static, so this instance shares them with the PlayTimeAPI that
	 * Main creates.
	 */
	PlayTimeAPI pl = new PlayTimeAPI();

	public JoinEXitEv(Main main) {
		this.main = main;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent ev) {
		Player player = ev.getPlayer();
		pl.saveC();
		// A missing path reads as 0, so a new player gets s = 0; multiplying by 1000 matches the
		// division by 1000 in setTotalTime.
		long s = main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".totalSeconds")*1000L;
		if (main.getPlayersConfig().getConfigurationSection("Players") == null || !main.getPlayersConfig().getConfigurationSection("Players").contains(player.getUniqueId().toString())) {
			this.main.getPlayersConfig().set("Players." + player.getUniqueId().toString() + ".name",
					player.getName());
			this.main.getPlayersConfig().set("Players." + player.getUniqueId().toString() + ".totalSeconds", 0);
			this.main.getPlayersConfig().set("Players." + player.getUniqueId().toString() + ".totalMinutes", 0);
			this.main.getPlayersConfig().set("Players." + player.getUniqueId().toString() + ".totalHours", 0);
			this.main.getPlayersConfig().set("Players." + player.getUniqueId().toString() + ".totalDays", 0);
			this.main.getPlayersConfig().set("Players." + player.getUniqueId().toString() + ".totalWeeks", 0);
			this.main.getPlayersConfig().set("Players." + player.getUniqueId().toString() + ".totalMonths", 0);
			this.main.getPlayersConfig().set("Players." + player.getUniqueId().toString() + ".totalYears", 0);
			this.main.getPlayersConfig().set(
					"Players." + player.getUniqueId().toString() + ".--------------------",
					"--------------------------");
			try {
				this.main.getPlayersConfig().save(this.main.getPlayersFile());
			} catch (IOException e) {
				e.printStackTrace();
			}
			PlayTimeAPI.playerCurrTime.put(player.getUniqueId(), pl.getTime());
			PlayTimeAPI.playerTotalTime.put(player.getUniqueId(), pl.getTime() - s);
		}else
		{
			PlayTimeAPI.playerCurrTime.put(player.getUniqueId(), pl.getTime());
			// Example: 90 saved seconds give s = 90000; with getTime() at 5,000,000, the start
			// becomes 4,910,000, and a quit at 5,030,000 yields 5030 - 4910 = 120, the old 90 plus
			// 30 new.
			PlayTimeAPI.playerTotalTime.put(player.getUniqueId(), pl.getTime() - s);
		}
	}

	@EventHandler
	public void onExit(PlayerQuitEvent ev) {
		Player player = ev.getPlayer();
		// This must run before the removals, because setTotalTime reads this player's
		// playerTotalTime entry and a missing entry would fail on unboxing.
		setTotalTime(player);
		PlayTimeAPI.playerTotalTime.remove(player.getUniqueId());
		PlayTimeAPI.playerCurrTime.remove(player.getUniqueId());
	}

	void setTotalTime(Player player) {
		// This already includes earlier sessions; an int holds at most 2,147,483,647 seconds.
		int seconds = (int) ((pl.getTime() / 1000) - (PlayTimeAPI.playerTotalTime.get(player.getUniqueId()) / 1000));
		pl.saveC();
		this.main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalSeconds", seconds);
		pl.saveC();
		// Each unit is read back and divided into the next, so each field is a floored total, not
		// a remainder: 200,000 s gives 3333 minutes, 55 hours, 2 days, 0 weeks.
		long totalSecunde = this.main.getPlayersConfig()
				.getInt("Players." + player.getUniqueId() + ".totalSeconds");

		this.main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalMinutes", totalSecunde / 60);
		pl.saveC();
		int totalMinute = this.main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".totalMinutes");

		this.main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalHours", totalMinute / 60);
		pl.saveC();
		int totalOre = this.main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".totalHours");

		this.main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalDays", totalOre / 24);
		pl.saveC();
		int totalZile = this.main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".totalDays");

		this.main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalWeeks", totalZile / 7);
		pl.saveC();
		int totalSaptamani = this.main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".totalWeeks");

		// A month here is 4 weeks (28 days), so a year is 336 days.
		this.main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalMonths", totalSaptamani / 4);
		pl.saveC();
		int totalLuni = this.main.getPlayersConfig().getInt("Players." + player.getUniqueId() + ".totalMonths");

		this.main.getPlayersConfig().set("Players." + player.getUniqueId() + ".totalYears", totalLuni / 12);
		pl.saveC();
	}
}
