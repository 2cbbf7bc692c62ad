package com.synoza.crazy_slots.data;

import com.synoza.crazy_slots.Cuc;
import com.synoza.items.Publisher;

/**
 * A number of the player's that is saved under its key and published on each change.
 */
public class SavedValue extends Publisher {
	private String key;
	private long value = 0;
	
	public SavedValue(String key) {
		this.key = key;
	}
	
	public long Get() {
		return value;
	}
	
	public void Set(long value) {
		this.value = value;
		Cuc.Prefs().PutLong(key, value);
		Publish();
	}
	
	public void Add(long value) {
		Set(this.value + value);
	}
}
