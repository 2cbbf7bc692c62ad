package com.synoza.resource.strings;

import java.util.HashMap;

/**
 * The game's texts by key. "{1}" in a text stands for the number that the caller puts in.
 */
public class Strings {
	private static final String[] LANGUAGES = { "en" };
	
	private static final String[][] EN = {
		{ "exit-dialog", "Do you want to leave the game?" },
		{ "yes", "Yes" },
		{ "no", "No" },
		{ "ok", "OK" },
		{ "not-enough-level-for-running", "This game opens at level{1}." },
		{ "not-enough-credits", "Not enough credits for this bet." },
		{ "new-game-access", "New game open:" },
		{ "new-level-2", "You have reached level {1}!" },
		{ "new-credits", "Your reward: {1} credits" },
		{ "share-level", "I have reached level {1} in Crazy Slots!" },
		{ "share-tell", "I play Crazy Slots, join me!" },
		{ "share", "Share" },
		{ "buy-credits", "Buy credits" },
		{ "credits", "credits" },
		{ "rate-text", "Do you like the game? Rate it!" },
	};
	
	private static final HashMap<String, String> strings = new HashMap<String, String>();
	
	static {
		for (String[] text : EN) strings.put(text[0], text[1]);
	}
	
	/**
	 * Gives the key itself for a key without a text.
	 */
	public static String Get(String key) {
		String text = strings.get(key);
		return text == null ? key : text;
	}
	
	/**
	 * Gives the language if the game has its texts and art, else "en".
	 */
	public static String CheckLanguageSupport(String language) {
		for (String supported : LANGUAGES) {
			if (supported.equals(language)) return language;
		}
		return "en";
	}
}
