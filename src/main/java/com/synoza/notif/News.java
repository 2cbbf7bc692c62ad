/*
 * Fetches a news message for the device language in the background and shows it in a dialog only
 * when the server's news number is newer than the one stored in preferences. CheckNews reads the
 * stored number and starts CheckServer. CheckServer's doInBackground runs the request and the
 * comparison off the UI thread. Its onPostExecute then runs on the UI thread, saves the new number
 * and calls ShowNewsDialog. Closing that dialog also posts the same text as a notification through
 * Notif.
 */
package com.synoza.notif;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.synoza.crazy_slots.Cuc;
import com.synoza.crazy_slots.R;
import com.synoza.resource.strings.Strings;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class News {
	private Activity context;
	/**
	 * Preference key for the highest news number already shown; CheckNews reads it and
	 * onPostExecute writes it.
	 */
	private static final String PARAM_NEWS_NUMBER = "news_number";
	private static final String UPDATE_URL = "http://updates.example/news?lang=";
	/**
	 * A server number must be above this as well as above the stored one, so numbers up to 4 never
	 * show a dialog.
	 */
	private static final int NEWS_NUMBER = 4;
	
	public static final CharSequence TICKER = "Crazy Slots!";
	public static final CharSequence TITLE = "Crazy Slots.";
	
	public News(Activity context) {
		this.context = context;
	}
	
	public void CheckNews() {
    	SharedPreferences pref = context.getSharedPreferences("crazy_slots", Context.MODE_PRIVATE);
        
        String locale = context.getResources().getConfiguration().locale.getLanguage();
        String lang = Strings.CheckLanguageSupport(locale);
    	
        // Defaults to 0 when no news has been shown yet, so the first reply with a number above 4
        // is shown.
        long newsNumber = pref.getLong(PARAM_NEWS_NUMBER, 0);
        
    	// The task gets the preferences so it can save the new number once the reply arrives; each
    	// call starts a separate request.
    	new CheckServer(context, lang, newsNumber, pref).execute();
	}
	
	public void ShowNewsDialog(String news) {
		final Dialog dialog = new Dialog(context, R.style.CucBannerDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.google_play_dialog);
		Button goButton = dialog.findViewById(R.id.go_button);
		Button closeButton = dialog.findViewById(R.id.close_button);
		TextView tvNews = dialog.findViewById(R.id.news);
		tvNews.setSingleLine(false);
		tvNews.setText(news);
		
		goButton.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				try {
					dialog.dismiss();
					Cuc.Market().GoToAppPage();
				} catch (Exception ex) {Log.i("DEBUG", "Go ex: " + ex.getMessage());};
			}
		});
		
		closeButton.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				try {
					dialog.dismiss();
					// Closing the dialog, rather than following the link, keeps the message as
					// notification id 0, and tapping that notification opens the market page
					// because toMarket is true.
					SendNewsNotif(context, news);
				} catch (Exception ex) {};
			}
		});
		dialog.show();
	}
	
	private void SendNewsNotif(Context context, String message) {
		Notif.SendNotif(context, 0, TICKER, TITLE, message, true);
	}
	
	private class CheckServer extends AsyncTask<Void, Void, String> {
		private SharedPreferences prefs;
		private String lang;
		private long newsNumber;
		private long currentNewsNumber;
		private Context context;
		
		public CheckServer(Context context, String lang, long newsNumber, SharedPreferences prefs) {
			this.context = context;
			this.lang = lang;
			this.newsNumber = newsNumber;
			this.prefs = prefs;
		}
		
		@Override
		protected String doInBackground(Void... params) {
			String message = "";
			DefaultHttpClient httpClient = new DefaultHttpClient();
			try {
			    // The setting "news.url" points the check at another server, such as one on this machine.
			    HttpGet get = new HttpGet(System.getProperty("news.url", UPDATE_URL) + lang);
			    HttpResponse response = httpClient.execute(get);	
			
			    // Reply: first line is the news number, second line is the message
		        BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
		        String strNewsNumber = reader.readLine();
		        message = reader.readLine();
		        reader.close();
		        // A failure above, including a missing or non-numeric first line, is only logged
		        // and leaves currentNewsNumber at 0, so the check below returns null.
		        currentNewsNumber = Integer.parseInt(strNewsNumber);
			} catch (Exception ex) {Log.i("DEBUG", "News ex: " + ex.getMessage());}
			finally {httpClient.getConnectionManager().shutdown();}
			
			Log.i("DEBUG", "Numbers: " + currentNewsNumber + " " + newsNumber);
			// Example: stored 5 and server 7 with a non-empty message gives 7 > 5 and 7 > 4, so
			// the message is returned; a server number of 5, or an empty second line, returns
			// null.
			if ((currentNewsNumber > newsNumber) && (currentNewsNumber > NEWS_NUMBER) && (message != null) && (message.length() > 0)) {
				// Kept on the task so onPostExecute can store it on the UI thread; preferences are
				// not written here.
				newsNumber = currentNewsNumber;
				return message; 
			} else {
				return null;
			}
		}
		
		@Override
		protected void onPostExecute(String news) {
			if (news != null) {
				try {
					// Saved before the dialog, so the same number is not shown again even if
					// showing the dialog throws.
					prefs.edit().putLong(PARAM_NEWS_NUMBER, newsNumber).commit();
					ShowNewsDialog(news);
				} catch (Exception ex) {Log.i("DEBUG", "News::onPostExecute ex: " + ex.getMessage());};
			}
		}
	}
}
