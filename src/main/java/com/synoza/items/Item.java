package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Base of everything on screen. x and y are in the parent's frame, y up; touches arrive in the
 * same frame, and a true answer means the touch was taken.
 */
public abstract class Item {
	public float x = 0;
	public float y = 0;
	public boolean visible = true;
	
	public float GetWidth() {
		return 0;
	}
	
	public float GetHeight() {
		return 0;
	}
	
	public void Update(float deltaTime) {
	}
	
	public void Draw(SpriteBatch batch, float parentX, float parentY) {
	}
	
	public boolean ProcessDown(float x, float y) {
		return false;
	}
	
	public boolean ProcessUp(float x, float y) {
		return false;
	}
	
	public boolean ProcessDragged(float x, float y) {
		return false;
	}
	
	protected boolean Contains(float x, float y) {
		return x >= this.x && y >= this.y && x < this.x + GetWidth() && y < this.y + GetHeight();
	}
}
