/*
 * Wraps an item to draw and a callback. ProcessDown records whether the touch began inside the
 * item, and ProcessUp calls back only if that same touch also ends inside it. A press that starts
 * outside never clicks, and size comes from the wrapped item.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.ItemCallback;

/**
 * Shows an item and calls back when a touch goes down and up again on it.
 */
public class ClickableItem extends Item {
	private Item item;
	private ItemCallback callback;
	private boolean pressed = false;
	
	public ClickableItem(Sprite sprite, ItemCallback callback) {
		this(new StaticItem(sprite), callback);
	}
	
	public ClickableItem(Item item, ItemCallback callback) {
		this.item = item;
		this.callback = callback;
	}
	
	public Item GetItem() {
		return item;
	}
	
	@Override
	public float GetWidth() {
		return item.GetWidth();
	}
	
	@Override
	public float GetHeight() {
		return item.GetHeight();
	}
	
	@Override
	public void Draw(SpriteBatch batch, float parentX, float parentY) {
		item.Draw(batch, parentX + x, parentY + y);
	}
	
	@Override
	public boolean ProcessDown(float x, float y) {
		pressed = Contains(x, y);
		return pressed;
	}
	
	@Override
	public boolean ProcessUp(float x, float y) {
		boolean click = pressed && Contains(x, y);
		// Cleared on every up, so one press gives at most one click, and an up without a down
		// inside does nothing.
		pressed = false;
		if (click) Click();
		return click;
	}
	
	/**
	 * Protected so that subclasses can change what a click does; the callback receives 0.
	 */
	protected void Click() {
		callback.Event(0);
	}
}
