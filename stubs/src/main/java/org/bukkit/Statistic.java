// Stand-in for the Bukkit server API: player statistics; PLAY_ONE_TICK counts ticks played.
package org.bukkit;

public enum Statistic {
	PLAY_ONE_TICK
}
