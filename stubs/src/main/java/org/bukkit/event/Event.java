// Stand-in for the Bukkit API, not the real one: only what PlayTimeAPI calls.
package org.bukkit.event;

public abstract class Event {
	/** Each event class also has a static getHandlerList() giving the same list. */
	public abstract HandlerList getHandlers();
}
