// Stand-in for the Bukkit API, not the real one: only what PlayTimeAPI calls. A dotted path is a
// path through nested sections.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigurationSection {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public Object get(String path) {
		int dot = path.indexOf('.');
		if (dot < 0)
			return values.get(path);
		ConfigurationSection section = getConfigurationSection(path.substring(0, dot));
		return section == null ? null : section.get(path.substring(dot + 1));
	}

	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			values.put(path, value);
			return;
		}
		String key = path.substring(0, dot);
		if (getConfigurationSection(key) == null)
			values.put(key, new ConfigurationSection());
		getConfigurationSection(key).set(path.substring(dot + 1), value);
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	/** Takes nested maps, as YAML loads them, as nested sections. */
	protected void load(Map<?, ?> map) {
		map.forEach((key, value) -> {
			ConfigurationSection section = new ConfigurationSection();
			if (value instanceof Map)
				section.load((Map<?, ?>) value);
			values.put(String.valueOf(key), value instanceof Map ? section : value);
		});
	}

	/** Gives nested sections as nested maps, for YAML to write. */
	protected Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		values.forEach((key, value) -> map.put(key,
				value instanceof ConfigurationSection ? ((ConfigurationSection) value).toMap() : value));
		return map;
	}
}
