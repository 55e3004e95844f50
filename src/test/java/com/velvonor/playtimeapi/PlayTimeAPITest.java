package com.velvonor.playtimeapi;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The plug-in as the stand-in server loads it by its plugin.yml and enables it. */
class PlayTimeAPITest {
	@TempDir
	File plugins;
	Server server;

	void start() throws Exception {
		server = new Server();
		server.getPluginManager().loadPlugin(Main.class.getClassLoader(), plugins);
		server.getPluginManager().enablePlugins();
	}

	@Test
	void startCopiesPlayersFileAndServesTheApi() throws Exception {
		start();
		File players = new File(plugins, "PlayTimeAPI/players.yml");
		assertTrue(players.isFile());
		assertSame(Bukkit.getPluginManager().getPlugin("PlayTimeAPI"), Main.getInstance());
		assertEquals(players, Main.getInstance().getPlayersFile());
		assertNotNull(Main.getInstance().api);
	}
}
