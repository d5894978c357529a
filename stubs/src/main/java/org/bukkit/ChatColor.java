// Bukkit API stand-in: chat colours.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only five colours, unlike Bukkit's ChatColor, which has every colour and format.
	 */
	DARK_RED('4'), GOLD('6'), GREEN('a'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] c = text.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			if (c[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(c[i + 1])) >= 0) {
				c[i] = '\u00A7';
				c[i + 1] = Character.toLowerCase(c[i + 1]);
			}
		}
		return new String(c);
	}
}
