package com.synoza.crazy_slots.data;

/**
 * A game of the lobby: its title, its id (the name of its pack) and the level that opens it.
 */
public class AppData {
	private String title;
	private String id;
	private int level;
	private boolean active;
	
	public AppData(String title, String id, int level, boolean active) {
		this.title = title;
		this.id = id;
		this.level = level;
		this.active = active;
	}
	
	public String Title() {
		return title;
	}
	
	public String Id() {
		return id;
	}
	
	public int Level() {
		return level;
	}
	
	public boolean Active() {
		return active;
	}
}
