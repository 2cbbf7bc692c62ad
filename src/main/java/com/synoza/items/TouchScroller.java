package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

/**
 * A sprite that follows drags: while a touch is down it reports how far the touch has moved since
 * it went down or since the last Reset, and a touch that goes up without a Reset is a click.
 */
public class TouchScroller extends StaticItem {
	public interface DragCallback {
		public void Drag(float dx, float dy);
	}
	
	private ItemCallback clickCallback;
	private DragCallback dragCallback;
	private boolean down = false;
	private boolean dragged = false;
	private float startX;
	private float startY;
	private float lastX;
	private float lastY;
	
	public TouchScroller(Sprite sprite) {
		super(sprite);
	}
	
	public void SetCallbacks(ItemCallback clickCallback, DragCallback dragCallback) {
		this.clickCallback = clickCallback;
		this.dragCallback = dragCallback;
	}
	
	/**
	 * Starts measuring the drag again from where the touch is now.
	 */
	public void Reset() {
		startX = lastX;
		startY = lastY;
		dragged = true;
	}
	
	@Override
	public boolean ProcessDown(float x, float y) {
		down = Contains(x, y);
		dragged = false;
		startX = lastX = x;
		startY = lastY = y;
		return false;
	}
	
	@Override
	public boolean ProcessDragged(float x, float y) {
		if (!down) return false;
		lastX = x;
		lastY = y;
		if (dragCallback != null) dragCallback.Drag(x - startX, y - startY);
		return true;
	}
	
	@Override
	public boolean ProcessUp(float x, float y) {
		boolean click = down && !dragged;
		down = false;
		if (click && clickCallback != null) clickCallback.Event(0);
		return false;
	}
}
