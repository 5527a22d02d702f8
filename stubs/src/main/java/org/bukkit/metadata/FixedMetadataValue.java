// Stand-in for the Bukkit server API: a metadata value that a plug-in sets on an entity.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue {
	private final JavaPlugin owningPlugin;
	private final Object value;

	public FixedMetadataValue(JavaPlugin owningPlugin, Object value) {
		this.owningPlugin = owningPlugin;
		this.value = value;
	}

	public Object value() {
		return value;
	}
}
