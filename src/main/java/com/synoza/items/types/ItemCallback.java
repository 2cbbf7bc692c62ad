/*
 * One-method callback that carries a long value, such as ToggleButton's 1 for on.
 */
package com.synoza.items.types;

public interface ItemCallback {
	public void Event(long param);
}
