/*
 * A ClickableItem with an enabled flag. While disabled, it draws disabledItem at its own position
 * and refuses touches, and Enable and Disable can be called at any time.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.ItemCallback;

/**
 * A button that, while disabled, shows its disabled item in its place and takes no touches.
 */
public class DisabledClickableItem extends ClickableItem {
	private Item disabledItem;
	private boolean enabled = true;
	
	public DisabledClickableItem(Sprite sprite, Item disabledItem, ItemCallback callback) {
		super(sprite, callback);
		this.disabledItem = disabledItem;
	}
	
	public void Enable() {
		enabled = true;
	}
	
	public void Disable() {
		enabled = false;
	}
	
	public boolean IsEnabled() {
		return enabled;
	}
	
	@Override
	public void Draw(SpriteBatch batch, float parentX, float parentY) {
		if (enabled) super.Draw(batch, parentX, parentY);
		else disabledItem.Draw(batch, parentX + x, parentY + y);
	}
	
	@Override
	public boolean ProcessDown(float x, float y) {
		// The && short-circuits, so a disabled button never reaches ClickableItem's press
		// tracking.
		return enabled && super.ProcessDown(x, y);
	}
	
	@Override
	public boolean ProcessUp(float x, float y) {
		// If the button is disabled between down and up, the up is refused and pressed stays set
		// until the next down overwrites it.
		return enabled && super.ProcessUp(x, y);
	}
}
