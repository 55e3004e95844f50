// Stand-in for the Bukkit API, not the real one: only what PlayTimeAPI calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private static File nextDataFolder;
	/** Set before a subclass's field initialisers run, so they may read it. */
	private final File dataFolder = nextDataFolder;

	/** Reads plugin.yml through the loader and constructs its main class. */
	public static JavaPlugin load(ClassLoader loader, File folder) throws IOException, ReflectiveOperationException {
		Map<?, ?> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		nextDataFolder = new File(folder, (String) description.get("name"));
		return (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
	}

	@Override
	public String getName() {
		return dataFolder.getName();
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/** Copies the plug-in's resource into its data folder. */
	public void saveResource(String path, boolean replace) {
		File file = new File(dataFolder, path);
		if (file.exists() && !replace)
			return;
		file.getParentFile().mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
