// Stand-in for the Bukkit server API: the kind of terrain a world was made with.
package org.bukkit;

public enum WorldType {
	NORMAL
}
