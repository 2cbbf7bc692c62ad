/*
 * On each broadcast, posts a daily-bonus reminder (id 1, which opens the game) if enough seconds
 * have passed since the bonus time stored in the shared "crazy_slots" preferences.
 */
package com.synoza.notif;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.synoza.crazy_slots.DailyBonus;
import com.synoza.crazy_slots.R;
import com.synoza.resource.Prefs;

public class NotifAlarmReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
	  Log.i("NOTIF", "NotifAlarmReceiver");
    try {
		// Exceptions from the check or from posting the notification are swallowed here.
		Process(context);
	} catch (Exception ex) {};
  }
  
  private void Process(Context context) {
	  SharedPreferences prefs = context.getSharedPreferences("crazy_slots", Context.MODE_PRIVATE);
	  if (CheckBonus(prefs)) {
		  Notif.SendNotif(context, 1, News.TICKER, News.TITLE, context.getString(R.string.get_daily_bonus), false);
	  }
  }
  
  private boolean CheckBonus(SharedPreferences prefs) {
	  long lastBonusTime = prefs.getLong(Prefs.BONUS_TIME, 0);
	  // 259200 seconds = three days since the last bonus
	  if (DailyBonus.REMINDER - ((System.currentTimeMillis()/1000) - lastBonusTime) <= 0) {
		  return true;
	  } else return false;
  }
}
