package com.synoza.crazy_slots.data;

import com.synoza.resource.Prefs;

/**
 * The player's experience; every LEVEL_EXP points make one more level, starting from level 1.
 */
public class Exp extends SavedValue {
	public static final long LEVEL_EXP = 1000;
	
	public Exp() {
		super(Prefs.EXP_VALUE);
	}
	
	public int GetLevel() {
		return (int)(Get() / LEVEL_EXP) + 1;
	}
	
	public float ExpProgress() {
		return (Get() % LEVEL_EXP) / (float)LEVEL_EXP;
	}
}
