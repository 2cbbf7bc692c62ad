/*
 * Pays the bonus at most once per DAY seconds, counted from the last payout time kept in Prefs. It
 * then tells the lobby and schedules a broadcast to NotifAlarmReceiver for later.
 */
package com.synoza.crazy_slots;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.synoza.notif.NotifAlarmReceiver;
import com.synoza.resource.Prefs;

/**
 * The daily bonus: BONUS credits once a day, and a reminder alarm REMINDER seconds after it was
 * taken.
 */
public class DailyBonus {
	public static final long BONUS = 500;
	public static final long DAY = 86400;
	public static final long REMINDER = 3 * DAY;
	
	private Context context;
	
	public DailyBonus(Context context) {
		this.context = context;
	}
	
	public void Get() {
		// Time is kept in whole seconds. A BONUS_TIME that was never saved reads as 0, so the
		// first call pays.
		long now = System.currentTimeMillis() / 1000;
		if (now - Cuc.Prefs().GetLong(Prefs.BONUS_TIME, 0) < DAY) return;
		
		Cuc.GetData().money.Add(BONUS);
		Cuc.Prefs().PutLong(Prefs.BONUS_TIME, now);
		Cuc.GetLobby().CheckBonusTime();
		
		AlarmManager alarms = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		// The alarm takes milliseconds, so the seconds are multiplied by 1000; for example, now =
		// 1,000,000 gives (1,000,000 + 259,200) * 1000 = 1,259,200,000. An equal PendingIntent
		// replaces any earlier alarm, and RTC does not wake the device.
		alarms.set(AlarmManager.RTC, (now + REMINDER) * 1000,
			PendingIntent.getBroadcast(context, 0, new Intent(context, NotifAlarmReceiver.class), 0));
	}
}
