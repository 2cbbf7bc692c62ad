package com.synoza.system;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.Gdx;
import com.synoza.crazy_slots.Cuc;
import com.synoza.resource.strings.Strings;

/**
 * The store: the game's page, and the credit packs sold through billing.
 */
public class AndroidMarket {
	public static final String URL_FOR_MARKET = "market://details?id=com.synoza.crazy_slots";
	
	private static final String[] PRODUCTS = { "credits_1000", "credits_5000", "credits_20000" };
	private static final long[] CREDITS = { 1000, 5000, 20000 };
	
	private Activity activity;
	private Billing billing;
	
	public AndroidMarket(Activity activity, Billing billing) {
		this.activity = activity;
		this.billing = billing;
	}
	
	public void GoToAppPage() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URL_FOR_MARKET)));
			}
		});
	}
	
	/**
	 * Lists the packs; a pack that billing sells is credited on the libGDX thread.
	 */
	public void ShowProductsList() {
		final String[] names = new String[PRODUCTS.length];
		for (int i = 0; i < PRODUCTS.length; i++) names[i] = CREDITS[i] + " " + Strings.Get("credits");
		
		activity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(activity).setTitle(Strings.Get("buy-credits")).setItems(names, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (billing.Purchase(PRODUCTS[which])) Gdx.app.postRunnable(new Runnable() {
							public void run() {
								CheckAndConsumeProducts();
							}
						});
					}
				}).show();
			}
		});
	}
	
	/**
	 * Credits each pack that billing says is owned, once: it is consumed first.
	 */
	public void CheckAndConsumeProducts() {
		for (int i = 0; i < PRODUCTS.length; i++) {
			if (billing.IsOwned(PRODUCTS[i]) && billing.Consume(PRODUCTS[i])) Cuc.GetData().money.Add(CREDITS[i]);
		}
	}
}
