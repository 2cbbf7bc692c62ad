package com.synoza.items;

/**
 * A whole screen on the Screens stack.
 */
public class Scene extends ItemsContainer {
	/**
	 * Called for the back key; true lets Screens take the scene off.
	 */
	public boolean Back() {
		return true;
	}
}
