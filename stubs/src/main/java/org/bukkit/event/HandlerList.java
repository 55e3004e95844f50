// Stand-in for the Bukkit API, not the real one: the listener methods of one event class.
package org.bukkit.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HandlerList {
	private static final List<HandlerList> ALL = new ArrayList<>();
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

	public HandlerList() {
		ALL.add(this);
	}

	public static void unregisterAll() {
		ALL.forEach(list -> list.handlers.clear());
	}

	public void register(Listener listener, Method method) {
		handlers.add(Map.entry(listener, method));
	}

	/** Calls each handler in turn; one that throws is reported, as a server logs it, and the rest still run. */
	public void call(Event event) {
		for (Map.Entry<Listener, Method> handler : List.copyOf(handlers)) {
			try {
				handler.getValue().invoke(handler.getKey(), event);
			} catch (ReflectiveOperationException e) {
				e.printStackTrace();
			}
		}
	}
}
