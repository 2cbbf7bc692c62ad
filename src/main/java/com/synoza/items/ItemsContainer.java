/*
 * Holds child items whose positions are relative to the container. Draw adds the container's own x
 * and y to the parent offset, touches have them subtracted, and the container's size runs from its
 * origin to the farthest child edge.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

/**
 * Draws its visible items in the order they were added; touches go to the top one first and stop
 * at the first item that takes them.
 */
public class ItemsContainer extends Item {
	private ArrayList<Item> items = new ArrayList<Item>();
	
	public void AddItem(Item item) {
		items.add(item);
	}
	
	@Override
	public float GetWidth() {
		float width = 0;
		// Example: children at x 10 with width 30 and at x 50 with width 20 give max(40, 70) = 70.
		// An empty container is 0 wide.
		for (Item item : items) width = Math.max(width, item.x + item.GetWidth());
		return width;
	}
	
	@Override
	public float GetHeight() {
		float height = 0;
		for (Item item : items) height = Math.max(height, item.y + item.GetHeight());
		return height;
	}
	
	@Override
	public void Update(float deltaTime) {
		// Iterates over a copy, so an item may add items during its own Update. Those items start
		// updating on the next frame.
		for (Item item : new ArrayList<Item>(items)) item.Update(deltaTime);
	}
	
	@Override
	public void Draw(SpriteBatch batch, float parentX, float parentY) {
		for (Item item : items) {
			if (item.visible) item.Draw(batch, parentX + x, parentY + y);
		}
	}
	
	@Override
	public boolean ProcessDown(float x, float y) {
		for (int i = items.size() - 1; i >= 0; i--) {
			Item item = items.get(i);
			if (item.visible && item.ProcessDown(x - this.x, y - this.y)) return true;
		}
		return false;
	}
	
	@Override
	public boolean ProcessUp(float x, float y) {
		boolean taken = false;
		for (int i = items.size() - 1; i >= 0; i--) {
			Item item = items.get(i);
			// Every visible child gets the up, top first. The call comes before "|| taken", so an
			// earlier take does not skip the rest.
			if (item.visible) taken = item.ProcessUp(x - this.x, y - this.y) || taken;
		}
		return taken;
	}
}
