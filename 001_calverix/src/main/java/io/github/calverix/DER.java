/*
 * Listener that keeps the Main instance handed to its constructor.
 */
package io.github.calverix;

import org.bukkit.event.Listener;

public class DER implements Listener {
	public Main plugin;
	public DER(Main instance) {
		plugin = instance;
	}
}
