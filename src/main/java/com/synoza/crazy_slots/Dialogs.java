/*
 * Shows Android dialogs and the share chooser for the game. The public methods may be called from
 * the libGDX thread, so all Android UI work is posted to the activity's UI thread. Button answers
 * from the yes/no dialog go back to the libGDX thread through Answer, so callbacks can change game
 * state without crossing threads.
 */
package com.synoza.crazy_slots;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

/**
 * Android dialogs over the game. They are built on the UI thread; their callbacks run on the
 * libGDX thread.
 */
public class Dialogs {
	private Activity activity;
	
	public Dialogs(Activity activity) {
		this.activity = activity;
	}
	
	/**
	 * Each callback receives Android's button code, which is BUTTON_POSITIVE (-1) for yes and
	 * BUTTON_NEGATIVE (-2) for no. Cancelling the dialog, for example with the back key, calls
	 * neither callback.
	 */
	public void ShowYesNoDialog(final String message, final ItemCallback yes, final ItemCallback no) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(activity).setMessage(message)
					.setPositiveButton(Strings.Get("yes"), Answer(yes))
					.setNegativeButton(Strings.Get("no"), Answer(no)).show();
			}
		});
	}
	
	public void ShowOkDialog(final String message) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// A null listener only dismisses the dialog, so nothing runs on the game side.
				new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(Strings.Get("ok"), null).show();
			}
		});
	}
	
	/**
	 * Offers the apps that can send the text, with the picture's link after it.
	 */
	public void ShowShareList(String text, String picture) {
		// The intent is built on the calling thread and made final so that the UI-thread runnable
		// can use it.
		final Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		// Text and picture link travel together in one plain-text extra, separated by a newline.
		send.putExtra(Intent.EXTRA_TEXT, text + "\n" + picture);
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.startActivity(Intent.createChooser(send, Strings.Get("share")));
			}
		});
	}
	
	private static DialogInterface.OnClickListener Answer(final ItemCallback callback) {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Clicks arrive on the Android UI thread, so the callback is posted to run on the
				// libGDX thread.
				Gdx.app.postRunnable(new Runnable() {
					public void run() {
						callback.Event(which);
					}
				});
			}
		};
	}
}
