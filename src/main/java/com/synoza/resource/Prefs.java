/*
 * Wraps the app's private "crazy_slots" preference file, giving long reads and writes by key,
 * along with the key names for money, experience, bonus time, the rate window and sound.
 */
package com.synoza.resource;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
	public static final String MONEY_VALUE = "money-value";
	public static final String EXP_VALUE = "exp-value";
	
	public static final String BONUS_TIME = "bonus-time";
	public static final String SHOW_RATE_WINDOW = "show-rate-window";
	
	public static final String SOUND_ON = "sound-on";
	
	private SharedPreferences preferences;
	
	/**
	 * The "crazy_slots" file, the one that News and NotifAlarmReceiver read.
	 */
	public Prefs(Context context) {
		preferences = context.getSharedPreferences("crazy_slots", Context.MODE_PRIVATE);
	}
	
	public long GetLong(String key, long defaultValue) {
		return preferences.getLong(key, defaultValue);
	}
	
	public void PutLong(String key, long value) {
		// commit writes synchronously on the calling thread, so each PutLong blocks until the
		// value is stored.
		preferences.edit().putLong(key, value).commit();
	}
}
