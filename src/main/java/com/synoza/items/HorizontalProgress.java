package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.resources.ResourceManager;

/**
 * A bar: the back sprite whole, and over it, border units in from its edges, the part of the
 * front sprite that the value (0 to 1) fills from the left.
 */
public class HorizontalProgress extends Item {
	private Sprite front;
	private Sprite back;
	private float border;
	private float value = 0;
	
	public HorizontalProgress(ResourceManager resources, Sprite front, Sprite back, float border) {
		this.front = front;
		this.back = back;
		this.border = border;
	}
	
	public void SetValue(float value) {
		this.value = Math.max(0, Math.min(1, value));
	}
	
	@Override
	public float GetWidth() {
		return back.getWidth();
	}
	
	@Override
	public float GetHeight() {
		return back.getHeight();
	}
	
	@Override
	public void Draw(SpriteBatch batch, float parentX, float parentY) {
		batch.draw(back, parentX + x, parentY + y);
		int width = (int)(front.getRegionWidth() * value);
		batch.draw(front.getTexture(), parentX + x + border, parentY + y + border, width, front.getHeight(),
			front.getRegionX(), front.getRegionY(), width, front.getRegionHeight(), false, false);
	}
}
