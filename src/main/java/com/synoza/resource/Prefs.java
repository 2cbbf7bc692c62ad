package com.synoza.resource;

/**
 * Key names in the SharedPreferences file. Changing a value orphans the data already saved under
 * the old key.
 */
public class Prefs {
	public static final String MONEY_VALUE = "money-value";
	public static final String EXP_VALUE = "exp-value";
	
	public static final String BONUS_TIME = "bonus-time";
	public static final String SHOW_RATE_WINDOW = "show-rate-window";
	
	public static final String SOUND_ON = "sound-on";
}
