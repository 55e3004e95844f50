/*
 * Checks the plug-in end to end: each test builds a fresh Server through start(), which loads the
 * plug-in by its plugin.yml into a temporary plugins folder and enables it, then drives joins,
 * quits and ticks the way the server's console would. Results are read back through the API and,
 * for saved state, by rereading players.yml from disk with YamlConfiguration. Calling start() a
 * second time in one test acts as a restart, because the new Server begins with no players online
 * and no listeners registered.
 */
package com.velvonor.playtimeapi;

import static org.junit.jupiter.api.Assertions.*;

import com.velvonor.playtimeapi.API.PlayTimeAPI;
import com.velvonor.playtimeapi.CEvent.PlayTimeEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The plug-in as the stand-in server loads it by its plugin.yml and enables it; players join and
 * quit through the server's console, and the API is reached as another plug-in reaches it. Time is
 * moved with the API's own calls, and values are asserted away from a unit's boundary.
 */
class PlayTimeAPITest {
	/**
	 * JUnit gives each test a new empty folder, so no players.yml is carried over between tests;
	 * the plug-in's data folder becomes plugins/PlayTimeAPI because loadPlugin names it after
	 * plugin.yml's name.
	 */
	@TempDir
	File plugins;
	Server server;
	PlayTimeAPI api;

	/**
	 * Order matters: the Server constructor makes itself the one Bukkit serves and clears every
	 * HandlerList, and only then is the plug-in constructed and enabled; api is read last, since
	 * the instance exists only after loading.
	 */
	void start() throws Exception {
		server = new Server();
		server.getPluginManager().loadPlugin(Main.class.getClassLoader(), plugins);
		server.getPluginManager().enablePlugins();
		api = Main.getInstance().api;
	}

	/**
	 * The server builds a new Player for the name and fires PlayerJoinEvent before this returns
	 * it; the UUID comes from the name, so the same name maps to the same stored entry across
	 * restarts.
	 */
	Player join(String name) {
		server.command("join " + name);
		return server.getPlayer(name);
	}

	/**
	 * Rereads the file on every call, so it shows only what the plug-in has saved, and gives null
	 * when the player has no section yet.
	 */
	ConfigurationSection stored(Player player) {
		return YamlConfiguration.loadConfiguration(new File(plugins, "PlayTimeAPI/players.yml"))
				.getConfigurationSection("Players." + player.getUniqueId());
	}

	@Test
	void startCopiesPlayersFileAndServesTheApi() throws Exception {
		start();
		File players = new File(plugins, "PlayTimeAPI/players.yml");
		assertTrue(players.isFile());
		assertSame(Bukkit.getPluginManager().getPlugin("PlayTimeAPI"), Main.getInstance());
		assertEquals(players, Main.getInstance().getPlayersFile());
		assertNotNull(api);
	}

	@Test
	void joinStoresANewPlayerAndCarriesAStoredTotal() throws Exception {
		// 3000000 seconds, over 2^31 milliseconds: 34 days, 833 hours.
		UUID bob = new Player("Bob").getUniqueId();
		// Files.writeString does not create missing parent folders, so the data folder is made
		// first; the file is in place before start() so the plug-in finds Bob's total when it is
		// enabled.
		new File(plugins, "PlayTimeAPI").mkdirs();
		Files.writeString(new File(plugins, "PlayTimeAPI/players.yml").toPath(),
				"Players:\n  " + bob + ":\n    name: Bob\n    totalSeconds: 3000000\n");
		start();
		Player alice = join("Alice");
		assertEquals("Alice", stored(alice).get("name"));
		// get is used rather than getInt because getInt also gives 0 for a missing key; comparing
		// against 0 here also checks that each key was written.
		for (String unit : new String[] { "Seconds", "Minutes", "Hours", "Days", "Weeks", "Months", "Years" })
			assertEquals(0, stored(alice).get("total" + unit));
		assertTrue(stored(alice).contains("--------------------"));
		assertEquals(0, api.getCurrentMinutesTotalPlayed(alice));

		Player bobOnline = join("Bob");
		assertEquals(34, api.getTotalDaysPlayed(bobOnline));
		assertEquals(833, api.getTotalHoursPlayed(bob));
		assertEquals(3000000, stored(bobOnline).getInt("totalSeconds"));
		// A stored total does not carry into the session, which starts at zero on join.
		assertEquals(0, api.getCurrentMinutesTotalPlayed(bobOnline));
	}

	@Test
	void quitWritesEachUnitFromTheOneBeforeAndTotalsSurviveARestart() throws Exception {
		start();
		Player alice = join("Alice");
		Player bob = join("Bob");
		api.setTotalTime(alice, 100000);
		api.addTotalWeeks(bob, 100);
		server.command("quit Alice");
		server.command("quit Bob");
		// 100000 s gives 1666 minutes (1666.7), then 27 hours from 1666 / 60, then 1 day, then 0
		// weeks; Bob's 100 weeks give 25 months of 4 weeks and 2 years from 25 / 12.
		assertEquals(1666, stored(alice).getInt("totalMinutes"));
		assertEquals(27, stored(alice).getInt("totalHours"));
		assertEquals(1, stored(alice).getInt("totalDays"));
		assertEquals(0, stored(alice).getInt("totalWeeks"));
		assertEquals(25, stored(bob).getInt("totalMonths"));
		assertEquals(2, stored(bob).getInt("totalYears"));
		// After the quit, the seconds getter for Alice's UUID is expected to throw
		// NullPointerException; her totals are then only on disk.
		assertThrows(NullPointerException.class, () -> api.getTotalSecondsPlayed(alice.getUniqueId()));

		// The second start makes a new plug-in instance, so Alice's 27 hours can only come from
		// the saved file once she joins again.
		start();
		assertEquals(27, api.getTotalHoursPlayed(join("Alice")));
	}

	@Test
	void minuteEventCarriesWholeSessionAndTotalSeconds() throws Exception {
		start();
		List<PlayTimeEvent> events = new ArrayList<>();
		// Registering must follow start(), because constructing the Server clears all handlers;
		// registerEvents finds the method by its annotation and PlayTimeEvent's static
		// getHandlerList.
		Bukkit.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			void on(PlayTimeEvent event) {
				events.add(event);
			}
		}, Main.getInstance());
		Player alice = join("Alice");
		api.setCurrentTime(alice, 150);
		api.setTotalTime(alice, 5000);
		// The first event comes on exactly the 1200th tick, a minute at 20 ticks a second, so 1199
		// ticks leave the list empty.
		for (int tick = 1; tick < 1200; tick++)
			server.tick();
		assertTrue(events.isEmpty());
		server.tick();
		assertEquals(1, events.size());
		PlayTimeEvent event = events.get(0);
		assertSame(alice, event.getPlayer());
		// The thresholds sit well either side of 150 and 5000 seconds, so a minute added by the
		// tick cannot change the result.
		assertTrue(event.hasPlayedCurrentTime(120));
		assertFalse(event.hasPlayedCurrentTime(200));
		assertTrue(event.hasPlayedTotalTimeTime(4000));
		assertFalse(event.hasPlayedTotalTimeTime(6000));
	}

	@Test
	void sessionGettersWrapAndWholeCountsDoNot() throws Exception {
		start();
		Player alice = join("Alice");
		UUID id = alice.getUniqueId();
		// 2 days, 3 hours, 4 minutes, 30 seconds.
		api.setCurrentTime(alice, 183870);
		// The three-argument assertEquals compares within a delta of 1, so the seconds may differ
		// from 30 by up to one.
		assertEquals(30, api.getCurrentSecondsPlayed(alice), 1);
		assertEquals(4, api.getCurrentMinutesPlayed("Alice"));
		assertEquals(3, api.getCurrentHoursPlayed(id));
		assertEquals(2, api.getCurrentDaysPlayed(alice));
		assertEquals(183870, api.getCurrentSecondsTotalPlayed(id), 1);
		// The whole-session counts do not wrap: 183870 / 60 is 3064.5, giving 3064, and 183870 /
		// 3600 gives 51.
		assertEquals(3064, api.getCurrentMinutesTotalPlayed(alice));
		assertEquals(51, api.getCurrentHoursTotalPlayed("Alice"));
	}

	@Test
	void totalGettersCountWholeUnits() throws Exception {
		start();
		Player alice = join("Alice");
		UUID id = alice.getUniqueId();
		// 703 days: 100 weeks, 25 months of 4 weeks, 2 years of 12 such months.
		api.addTotalWeeks(alice, 100);
		api.addTotalDays(alice, 3);
		// 703 × 86400 = 60739200 s, 1012320 minutes and 16872 hours; 703 / 28 gives 25 months and
		// 25 / 12 gives 2 years.
		assertEquals(60739200, api.getTotalSecondsPlayed(alice), 1);
		assertEquals(1012320, api.getTotalMinutesPlayed("Alice"));
		assertEquals(16872, api.getTotalHoursPlayed(id));
		assertEquals(703, api.getTotalDaysPlayed(alice));
		assertEquals(100, api.getTotalWeeksPlayed("Alice"));
		assertEquals(25, api.getTotalMonthsPlayed(id));
		assertEquals(2, api.getTotalYearsPlayed(alice));
	}

	@Test
	void formattedTotalGettersGiveRemainders() throws Exception {
		start();
		Player alice = join("Alice");
		UUID id = alice.getUniqueId();
		// 376 days 5 h 6 min 30 s: 53 weeks and 5 days, 13 months, 1 year.
		api.addTotalWeeks(alice, 53);
		api.addTotalDays(alice, 5);
		api.addTotalHours(alice, 5);
		api.addTotalMinutes(alice, 6);
		api.addTotalSeconds(alice, 30);
		// Each formatted value is what remains after the next larger unit is taken out, while
		// getTotalDaysPlayed still counts all 376 days.
		assertEquals(30, api.getTotalFormatSecondsPlayed(alice), 1);
		assertEquals(6, api.getTotalFormatMinutesPlayed("Alice"));
		assertEquals(5, api.getTotalFormatHoursPlayed(id));
		assertEquals(5, api.getTotalFormatDaysPlayed(alice));
		assertEquals(1, api.getTotalFormatWeeksPlayed("Alice"));
		assertEquals(1, api.getTotalFormatMonthsPlayed(id));
		assertEquals(1, api.getTotalFormatYearsPlayed(alice));
		assertEquals(376, api.getTotalDaysPlayed(alice));
	}

	@Test
	void resetZeroesSessionAndSavedTotals() throws Exception {
		start();
		Player alice = join("Alice");
		api.setCurrentTime(alice, 600);
		api.resetCurrentTime(alice.getUniqueId());
		assertEquals(0, api.getCurrentMinutesTotalPlayed(alice));

		api.setTotalTime(alice, 100000);
		// Quitting saves the 100000 seconds and rejoining reloads them, so the reset below has to
		// clear the saved values, which the file reads then check.
		server.command("quit Alice");
		alice = join("Alice");
		api.resetTotalTime("Alice");
		assertEquals(0, api.getTotalMinutesPlayed(alice));
		assertEquals(0, stored(alice).getInt("totalSeconds"));
		assertEquals(0, stored(alice).getInt("totalHours"));
	}

	@Test
	void setPlacesSessionAndTotal() throws Exception {
		start();
		Player alice = join("Alice");
		api.setCurrentTime("Alice", 9000);
		api.setTotalTime(alice.getUniqueId(), 90000);
		// 9000 / 60 = 150 session minutes and 90000 / 3600 = 25 total hours.
		assertEquals(150, api.getCurrentMinutesTotalPlayed(alice));
		assertEquals(25, api.getTotalHoursPlayed(alice));
		// 30 days in seconds: 2592000000 ms, over 2^31.
		api.setTotalTime(alice, 2592000);
		assertEquals(30, api.getTotalDaysPlayed(alice));
	}

	@Test
	void addMovesSessionAndTotalByEachUnit() throws Exception {
		start();
		Player alice = join("Alice");
		api.addCurrentDays(alice, 1);
		api.addCurrentHours(alice, 3);
		api.addCurrentMinutes(alice, 2);
		api.addCurrentSeconds(alice, 30);
		assertEquals(1, api.getCurrentDaysPlayed(alice));
		assertEquals(3, api.getCurrentHoursPlayed(alice));
		assertEquals(2, api.getCurrentMinutesPlayed(alice));
		assertEquals(30, api.getCurrentSecondsPlayed(alice), 1);

		api.addTotalWeeks(alice, 1);
		api.addTotalDays(alice, 1);
		api.addTotalHours(alice, 3);
		api.addTotalMinutes(alice, 2);
		api.addTotalSeconds(alice, 30);
		assertEquals(1, api.getTotalFormatWeeksPlayed(alice));
		assertEquals(1, api.getTotalFormatDaysPlayed(alice));
		assertEquals(3, api.getTotalFormatHoursPlayed(alice));
		assertEquals(2, api.getTotalFormatMinutesPlayed(alice));
		assertEquals(30, api.getTotalFormatSecondsPlayed(alice), 1);

		// A year is 12 months of 1.09 × 28 days: 366 days, 52 weeks, 13 months.
		Player bob = join("Bob");
		// 12 × 1.09 × 28 = 366.24 days, and 366 / 28 leaves 13 whole months, so one more month
		// makes 14.
		api.addTotalYears(bob, 1);
		assertEquals(1, api.getTotalYearsPlayed(bob));
		assertEquals(13, api.getTotalMonthsPlayed(bob));
		api.addTotalMonths(bob, 1);
		assertEquals(14, api.getTotalMonthsPlayed(bob));

		// 600 hours and 36000 minutes are each over 2^31 ms.
		Player carol = join("Carol");
		// 600 hours plus 36000 minutes (another 600 hours) make 1200.
		api.addTotalHours(carol, 600);
		api.addTotalMinutes(carol, 36000);
		assertEquals(1200, api.getTotalHoursPlayed(carol));
	}

	@Test
	void removeMovesSessionAndTotalBackByEachUnit() throws Exception {
		start();
		Player alice = join("Alice");
		api.addCurrentDays(alice, 2);
		api.removeCurrentDays(alice, 1);
		api.removeCurrentHours(alice, 1);
		api.removeCurrentMinutes(alice, 1);
		api.removeCurrentSeconds(alice, 30);
		// 1 day less 1 h 1 min 30 s.
		assertEquals(0, api.getCurrentDaysPlayed(alice));
		assertEquals(22, api.getCurrentHoursPlayed(alice));
		assertEquals(58, api.getCurrentMinutesPlayed(alice));
		assertEquals(30, api.getCurrentSecondsPlayed(alice), 1);

		api.addTotalWeeks(alice, 2);
		api.removeTotalWeeks(alice, 1);
		api.removeTotalDays(alice, 1);
		api.removeTotalHours(alice, 1);
		api.removeTotalMinutes(alice, 1);
		api.removeTotalSeconds(alice, 30);
		// One week less one day leaves 6 days, and taking 1 h 1 min 30 s more leaves 5 whole days
		// with 22 h 58 min 30 s.
		assertEquals(5, api.getTotalDaysPlayed(alice));
		assertEquals(22, api.getTotalFormatHoursPlayed(alice));
		assertEquals(58, api.getTotalFormatMinutesPlayed(alice));
		assertEquals(30, api.getTotalFormatSecondsPlayed(alice), 1);

		Player bob = join("Bob");
		api.addTotalYears(bob, 3);
		api.removeTotalYears(bob, 1);
		assertEquals(2, api.getTotalYearsPlayed(bob));
		assertEquals(26, api.getTotalMonthsPlayed(bob));
		api.removeTotalMonths(bob, 1);
		assertEquals(25, api.getTotalMonthsPlayed(bob));

		Player carol = join("Carol");
		api.addTotalDays(carol, 50);
		// 50 days are 1200 hours, so removing 600 (2160000000 ms, over 2^31) leaves 600.
		api.removeTotalHours(carol, 600);
		assertEquals(600, api.getTotalHoursPlayed(carol));
	}
}
