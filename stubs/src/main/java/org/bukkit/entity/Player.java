// Stand-in for the Bukkit API, not the real one: only what PlayTimeAPI calls.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.OfflinePlayer;

public class Player extends OfflinePlayer {
	private final String name;

	/** The UUID comes from the name, so a player keeps it from one start to the next. */
	public Player(String name) {
		super(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)));
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
