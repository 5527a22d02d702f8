// Stand-in for the Bukkit server API: the attributes a living entity carries.
package org.bukkit.attribute;

public enum Attribute {
	ZOMBIE_SPAWN_REINFORCEMENTS
}
