// Stand-in for the Bukkit API: the one colour the plug-in uses.
package org.bukkit;

public enum ChatColor {
	BLUE('9');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
