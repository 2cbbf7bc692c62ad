/*
 * Tests the news check made when the activity is created. Each test starts a local NewsServer with
 * a number and an English message, points the "news.url" property at it, creates the activity and
 * waits for a dialog. The tests check the dialog text, the saved "news_number" preference, the
 * store link on the go button and the notification posted on close. After each test the server is
 * stopped and the property cleared.
 */
package com.synoza.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.synoza.crazy_slots.GameRun;
import com.synoza.crazy_slots.R;
import com.synoza.system.AndroidMarket;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class NewsTest extends GameRun {
	private NewsServer server;
	
	/**
	 * Starts the activity as the launcher does, with the news server on this machine; onCreate
	 * stops at the device's GL, after the news check has begun.
	 */
	private Dialog Start(long number, String message) throws Exception {
		// A null message gives an empty map, so the server sends an empty reply for "en".
		server = new NewsServer(number, message == null ? Collections.<String, String>emptyMap() : Collections.singletonMap("en", message));
		System.setProperty("news.url", server.Url());
		try {
			controller.create();
		} catch (Throwable stoppedAtGL) {
		}
		// Polls up to 100 times at 20 ms each, about two seconds, idling so the news result can
		// post its dialog; null means no dialog appeared.
		for (int wait = 0; wait < 100 && ShadowDialog.getLatestDialog() == null; wait++) {
			Thread.sleep(20);
			Idle();
		}
		return ShadowDialog.getLatestDialog();
	}
	
	/**
	 * Every test calls Start, so server is set here.
	 */
	@After
	public void StopServer() {
		server.Stop();
		System.clearProperty("news.url");
	}
	
	/**
	 * Answers 0 when no news number was ever saved.
	 */
	private long Stored() {
		return activity.getSharedPreferences("crazy_slots", 0).getLong("news_number", 0);
	}
	
	@Test
	public void NewNewsIsShownAndSaved() throws Exception {
		Dialog dialog = Start(5, "Two new games!");
		assertEquals("Two new games!", ((TextView)dialog.findViewById(R.id.news)).getText().toString());
		assertEquals(5, Stored());
	}
	
	@Test
	public void GoOpensTheStorePage() throws Exception {
		Dialog dialog = Start(5, "Two new games!");
		StartGame();
		dialog.findViewById(R.id.go_button).performClick();
		Idle();
		assertEquals(AndroidMarket.URL_FOR_MARKET, shadowOf(activity).getNextStartedActivity().getDataString());
	}
	
	@Test
	public void ClosePostsTheNewsNotification() throws Exception {
		Start(5, "Two new games!").findViewById(R.id.close_button).performClick();
		NotificationManager notifications = (NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals("Two new games!", shadowOf(shadowOf(notifications).getNotification(0)).getContentText());
	}
	
	@Test
	public void OldNumberShowsNothing() throws Exception {
		// Saving 6 first makes news number 6 count as already seen.
		activity.getSharedPreferences("crazy_slots", 0).edit().putLong("news_number", 6).commit();
		assertNull(Start(6, "Old news"));
		assertEquals(6, Stored());
	}
	
	@Test
	public void EmptyReplyShowsNothing() throws Exception {
		assertNull(Start(7, null));
		// An empty reply saves nothing, so the default 0 stays.
		assertEquals(0, Stored());
	}
}
