// Stand-in for the Bukkit server API: chat colours, written as the game's section-sign codes.
package org.bukkit;

public enum ChatColor {
	DARK_PURPLE('5');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
