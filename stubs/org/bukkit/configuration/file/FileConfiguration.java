// Stand-in for Bukkit's YAML configuration, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	public final Map<String, Object> map;

	public FileConfiguration(InputStream in) { map = new Yaml().load(in); }

	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }
	/**
	 * A missing or non-integer value throws here; Bukkit's getInt returns 0.
	 */
	public int getInt(String path) { return (Integer) get(path); }
}
