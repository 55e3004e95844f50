// Stand-in for the Bukkit API, not the real one: only what PlayTimeAPI calls.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	/** Runs this after delay ticks, then every period ticks. */
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		Bukkit.getServer().runTaskTimer(this, delay, period);
	}
}
