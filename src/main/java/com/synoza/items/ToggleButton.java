package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.ItemCallback;

/**
 * An on/off button; a click switches it and calls back with 1 for on and 0 for off.
 */
public class ToggleButton extends ClickableItem {
	private StaticItem offItem;
	private ItemCallback callback;
	private boolean on = true;
	
	public ToggleButton(Sprite onSprite, Sprite offSprite, ItemCallback callback) {
		super(onSprite, callback);
		offItem = new StaticItem(offSprite);
		this.callback = callback;
	}
	
	/**
	 * Shows the button off without calling back.
	 */
	public void ToggleOff() {
		on = false;
	}
	
	@Override
	protected void Click() {
		on = !on;
		callback.Event(on ? 1 : 0);
	}
	
	@Override
	public void Draw(SpriteBatch batch, float parentX, float parentY) {
		if (on) super.Draw(batch, parentX, parentY);
		else offItem.Draw(batch, parentX + x, parentY + y);
	}
}
