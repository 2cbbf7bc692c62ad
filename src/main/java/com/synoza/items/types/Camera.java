package com.synoza.items.types;

/**
 * Camera positions for Screens; ORIGIN puts the world's (0, 0) at the bottom left of the screen.
 */
public enum Camera {
	ORIGIN
}
