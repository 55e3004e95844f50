// Stand-in for the Bukkit API, not the real one: only what PlayTimeAPI calls.
package org.bukkit;

import java.util.UUID;

public class OfflinePlayer {
	private final UUID uniqueId;

	public OfflinePlayer(UUID uniqueId) {
		this.uniqueId = uniqueId;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}
}
