// Stand-in for the Bukkit server API: settings read and written by dotted paths into nested
// sections; a value that is missing falls back on the defaults, then on 0, null or an empty list.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class FileConfiguration {
	Map<String, Object> root = new LinkedHashMap<>();
	private FileConfiguration defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		// A null value is kept under its key here, where Bukkit removes the key, so saving writes
		// that key out with null.
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>) child;
		}
		section.put(keys[keys.length - 1], value);
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public long getLong(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).longValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/**
	 * String entries such as "5" are skipped here, where Bukkit parses them into the list;
	 * getDoubleList skips them too.
	 */
	public List<Integer> getIntegerList(String path) {
		List<Integer> list = new ArrayList<>();
		for (Object value : getList(path)) {
			if (value instanceof Number) {
				list.add(((Number) value).intValue());
			}
		}
		return list;
	}

	public List<Double> getDoubleList(String path) {
		List<Double> list = new ArrayList<>();
		for (Object value : getList(path)) {
			if (value instanceof Number) {
				list.add(((Number) value).doubleValue());
			}
		}
		return list;
	}

	/**
	 * A null entry becomes the string "null" here, while Bukkit leaves it out.
	 */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		for (Object value : getList(path)) {
			if (!(value instanceof Map || value instanceof List)) {
				list.add(String.valueOf(value));
			}
		}
		return list;
	}

	private List<?> getList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<?>) value : List.of();
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public void save(File file) throws IOException {
		if (file.getAbsoluteFile().getParentFile() != null) {
			Files.createDirectories(file.getAbsoluteFile().getParentFile().toPath());
		}
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	/** The values to save: with copyDefaults on, the defaults under this configuration's own. */
	Map<String, Object> values() {
		return options.copyDefaults() && defaults != null ? merge(defaults.values(), root) : root;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> merge(Map<String, Object> under, Map<String, Object> over) {
		Map<String, Object> merged = new LinkedHashMap<>(under);
		over.forEach((key, value) -> merged.merge(key, value, (low, high) -> low instanceof Map && high instanceof Map ? merge((Map<String, Object>) low, (Map<String, Object>) high) : high));
		return merged;
	}

	public abstract String saveToString();
}
