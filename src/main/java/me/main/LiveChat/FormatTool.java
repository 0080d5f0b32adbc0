/*
 * Converts &-codes to the § codes Minecraft chat uses.
 */
package me.main.LiveChat;

public class FormatTool {
	public static String all(String text) {
		// Only & before 0-9, a-f, k-o or r, in either case, changes: "&4Hi" becomes "§4Hi", while
		// "&z" stays as typed.
		return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "§$1");
	}
}
