/*
 * Draws one sprite at the item's place plus the parent offset. Its size is the sprite's size times
 * its scale, so a sprite scaled by 2 reports twice its width.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * A sprite at its place; a null sprite draws nothing and has no size.
 */
public class StaticItem extends Item {
	private Sprite sprite;
	
	public StaticItem(Sprite sprite) {
		this.sprite = sprite;
	}
	
	public void SetSprite(Sprite sprite) {
		this.sprite = sprite;
	}
	
	@Override
	public float GetWidth() {
		return sprite == null ? 0 : sprite.getWidth() * sprite.getScaleX();
	}
	
	@Override
	public float GetHeight() {
		return sprite == null ? 0 : sprite.getHeight() * sprite.getScaleY();
	}
	
	@Override
	public void Draw(SpriteBatch batch, float parentX, float parentY) {
		if (sprite == null) return;
		// The position is set on the sprite itself just before each draw, because Sprite.draw uses
		// the sprite's own position.
		sprite.setPosition(parentX + x, parentY + y);
		sprite.draw(batch);
	}
}
