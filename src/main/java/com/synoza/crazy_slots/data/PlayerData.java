/*
 * The player's money and experience, each saved to Prefs under its own key on every change.
 */
package com.synoza.crazy_slots.data;

import com.synoza.resource.Prefs;

public class PlayerData {
	public final SavedValue money = new SavedValue(Prefs.MONEY_VALUE);
	public final Exp exp = new Exp();
}
