/*
 * Builds a plain StaticItem from the sprite with the given name in the shared lobby pack.
 */
package com.synoza.crazy_slots;

import com.synoza.items.StaticItem;

/**
 * Resource helpers.
 */
public class RH {
	public static StaticItem NewStatic(String name) {
		return new StaticItem(Cuc.Resources().GetSprite("lobby", name));
	}
}
