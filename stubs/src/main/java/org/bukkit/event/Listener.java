// Stand-in for the Bukkit API, not the real one: only what PlayTimeAPI calls.
package org.bukkit.event;

public interface Listener {
}
