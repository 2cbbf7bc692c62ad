/*
 * Posts a status-bar notification with the given id, ticker, title and text; tapping it opens
 * either the market page or the game's main activity.
 */
package com.synoza.notif;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.synoza.crazy_slots.CrazySlotsActivity;
import com.synoza.crazy_slots.R;
import com.synoza.system.AndroidMarket;

public class Notif {
	public static void SendNotif(Context context, int id, CharSequence ticker, CharSequence title, String message, boolean toMarket) {
		long when = System.currentTimeMillis();
		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder = new Notification.Builder(context);
		PendingIntent contentIntent = null;
		
		// toMarket picks the tap target: a view intent for the market link, otherwise an explicit
		// intent for the main activity.
		if (toMarket) {
			contentIntent = PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW, 
					  Uri.parse(AndroidMarket.URL_FOR_MARKET)), 0);
		} else {
			contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, CrazySlotsActivity.class), 0);
		}
		
		builder.setSmallIcon(R.drawable.icon)
		.setTicker(ticker)
		.setWhen(when)	
		.setContentIntent(contentIntent)
		.setContentTitle(title)
		.setContentText(message);
		
		Notification notification = builder.build();
		// Posting again with the same id replaces the earlier notification; News uses id 0 and the
		// alarm receiver uses id 1, so the two kinds do not overwrite each other.
		notificationManager.notify(id, notification);
	}
}
