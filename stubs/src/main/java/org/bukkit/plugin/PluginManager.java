// Stand-in for the Bukkit API, not the real one: only what PlayTimeAPI calls, and the loading of
// plug-ins for the stand-in server.
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, Plugin> plugins = new LinkedHashMap<>();

	/** Loads every jar in the folder; none is enabled yet. */
	public void loadPlugins(File folder) throws IOException, ReflectiveOperationException {
		File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars)
			loadPlugin(new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader()), folder);
	}

	/** Constructs the main class that the loader's plugin.yml names; its data folder is folder/name. */
	public void loadPlugin(ClassLoader loader, File folder) throws IOException, ReflectiveOperationException {
		Plugin plugin = JavaPlugin.load(loader, folder);
		plugins.put(plugin.getName(), plugin);
	}

	public void enablePlugins() {
		for (Plugin plugin : plugins.values()) {
			System.out.println("Enabling " + plugin.getName());
			plugin.onEnable();
		}
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/** Registers each @EventHandler method into its event class's getHandlerList(). */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (!method.isAnnotationPresent(EventHandler.class))
				continue;
			try {
				method.setAccessible(true);
				((HandlerList) method.getParameterTypes()[0].getMethod("getHandlerList").invoke(null))
						.register(listener, method);
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException(e);
			}
		}
	}

	public void callEvent(Event event) {
		event.getHandlers().call(event);
	}
}
