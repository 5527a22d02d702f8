// Stand-in for the Bukkit server API: an event that a listener can call off.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
