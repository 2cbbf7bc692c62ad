package com.synoza.items;

import com.synoza.items.types.ItemCallback;

/**
 * Calls back once when the given time has passed in its container's updates.
 */
public class PauseItem extends Item {
	private float left = 0;
	private ItemCallback callback;
	
	public void Pause(long milliseconds, ItemCallback callback) {
		left = milliseconds / 1000f;
		this.callback = callback;
	}
	
	@Override
	public void Update(float deltaTime) {
		if (callback == null) return;
		left -= deltaTime;
		if (left <= 0) {
			ItemCallback done = callback;
			callback = null;
			done.Event(0);
		}
	}
}
