/*
 * Checks the daily bonus through the lobby's bonus panel. Taking it pays once, hides the button
 * behind a countdown and sets an alarm, and the alarm's receiver posts its reminder only after
 * three days.
 */
package com.synoza.crazy_slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;

import com.synoza.notif.NotifAlarmReceiver;
import com.synoza.resource.Prefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

public class BonusTest extends GameRun {
	private Object Panel() throws Exception {
		return Get(Cuc.GetLobby(), "bonusPanel");
	}
	
	@Test
	public void BonusPaysOnceAndSetsTheReminder() throws Exception {
		StartGame();
		Click(295, 20);
		long now = System.currentTimeMillis() / 1000;
		// A fresh game holds 100 credits, so the bonus adds 500. The second Get, run on the game
		// thread, adds nothing.
		assertEquals(600, Cuc.GetData().money.Get());
		assertTrue(now - Cuc.Prefs().GetLong(Prefs.BONUS_TIME, 0) < 5);
		assertFalse((Boolean)Get(Get(Panel(), "button"), "visible"));
		assertTrue(Text(Panel(), "bonusTimer").startsWith("2"));
		Call(() -> { Cuc.DailyBonus().Get(); return null; });
		assertEquals(600, Cuc.GetData().money.Get());
		
		ShadowAlarmManager alarms = shadowOf((AlarmManager)activity.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		// 259200 seconds is three days (3 × 86400). The alarm time, given in milliseconds, is
		// compared in seconds with 5 s of slack.
		assertTrue(Math.abs(alarm.getTriggerAtMs() / 1000 - now - 259200) < 5);
		assertEquals(NotifAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}
	
	@Test
	public void ButtonComesBackWhenTheCountdownEnds() throws Exception {
		// The bonus was taken one day less 2 s ago, so the countdown ends about 2 s after start,
		// well within WaitFor's 10 s.
		new Prefs(activity).PutLong(Prefs.BONUS_TIME, System.currentTimeMillis() / 1000 - 86400 + 2);
		StartGame();
		assertFalse((Boolean)Get(Get(Panel(), "button"), "visible"));
		WaitFor(() -> (Boolean)Get(Get(Panel(), "button"), "visible"));
		assertFalse((Boolean)Get(Get(Panel(), "bonusTimer"), "visible"));
	}
	
	@Test
	public void ReminderComesThreeDaysAfterTheBonus() {
		NotificationManager notifications = (NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Prefs prefs = new Prefs(activity);
		// 259100 is 100 s short of three days, so no notification with id 1 is posted. Exactly
		// 259200 posts it.
		prefs.PutLong(Prefs.BONUS_TIME, System.currentTimeMillis() / 1000 - 259100);
		new NotifAlarmReceiver().onReceive(activity, null);
		assertNull(shadowOf(notifications).getNotification(1));
		prefs.PutLong(Prefs.BONUS_TIME, System.currentTimeMillis() / 1000 - 259200);
		new NotifAlarmReceiver().onReceive(activity, null);
		assertEquals("Your daily bonus is waiting!", shadowOf(shadowOf(notifications).getNotification(1)).getContentText());
	}
}
