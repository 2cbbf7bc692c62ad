package com.synoza.crazy_slots.games;

/**
 * Every title of Apps.appList plays the same slot machine, with the art of its own pack.
 */
public class GamesFactory {
	public static Game Create(String id) {
		return new Game(id);
	}
}
