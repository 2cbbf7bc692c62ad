/*
 * A text item that counts seconds down each frame and shows what is left as hours, minutes and
 * seconds. Start arms it, and Update stops it at zero and fires the callback once per Start.
 */
package com.synoza.crazy_slots.lobby.panels;

import com.synoza.crazy_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.types.ItemCallback;

/**
 * Counts seconds down, shown as hh:mm:ss, and calls back once at zero.
 */
public class BonusTimer extends CenteredText {
	private float left = 0;
	private ItemCallback callback;
	private boolean running = false;
	
	public BonusTimer(ItemCallback callback) {
		super(Cuc.Resources().GetFont("f-normal"));
		this.callback = callback;
	}
	
	public void Start(long seconds) {
		left = seconds;
		running = true;
		Show();
	}
	
	@Override
	public void Update(float deltaTime) {
		if (!running) return;
		left -= deltaTime;
		if (left <= 0) {
			left = 0;
			running = false;
			// left and running are reset before the callback, so the callback may call Start
			// again.
			callback.Event(0);
		}
		Show();
	}
	
	private void Show() {
		// Rounding up keeps 00:00:00 off the screen until time is really out; for example, 59.2
		// shows 00:01:00 and 3725 shows 01:02:05.
		long seconds = (long)Math.ceil(left);
		SetText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
	}
}
