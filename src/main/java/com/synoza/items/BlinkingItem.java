/*
 * An item made of two others that draws one at a time. Until StartBlink is called, the first frame
 * stays on. Update then flips between the frames, and touches are passed to whichever frame is
 * drawn.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Shows one of two frames, switching between them every BLINK_TIME seconds once StartBlink is
 * called; touches go to the frame on show.
 */
public class BlinkingItem extends Item {
	private static final float BLINK_TIME = 0.5f;
	
	private Item[] frames;
	private int frame = 0;
	private float time = 0;
	private boolean blink = false;
	
	public BlinkingItem(Item first, Item second) {
		frames = new Item[]{ first, second };
	}
	
	public void StartBlink() {
		blink = true;
	}
	
	@Override
	public float GetWidth() {
		// Layout and size use the first frame even while the second one is drawn.
		return frames[0].GetWidth();
	}
	
	@Override
	public float GetHeight() {
		return frames[0].GetHeight();
	}
	
	@Override
	public void Update(float deltaTime) {
		if (!blink) return;
		time += deltaTime;
		if (time >= BLINK_TIME) {
			// Time is reset to 0 rather than reduced by BLINK_TIME, so any overrun is dropped; a
			// single 0.7 s step flips once and restarts at 0.
			time = 0;
			frame = 1 - frame;
		}
	}
	
	@Override
	public void Draw(SpriteBatch batch, float parentX, float parentY) {
		frames[frame].Draw(batch, parentX + x, parentY + y);
	}
	
	@Override
	public boolean ProcessDown(float x, float y) {
		// The touch is moved into this item's space, matching the offset that Draw adds, before it
		// reaches the frame.
		return frames[frame].ProcessDown(x - this.x, y - this.y);
	}
	
	@Override
	public boolean ProcessUp(float x, float y) {
		return frames[frame].ProcessUp(x - this.x, y - this.y);
	}
}
