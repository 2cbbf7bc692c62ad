/*
 * Checks the store paths: the credit pack list, crediting a pack owned at start only once, the
 * rate window opening the store page, and the share chooser text.
 */
package com.synoza.crazy_slots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.synoza.resource.Prefs;
import com.synoza.system.AndroidMarket;
import com.synoza.system.Billing;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MarketTest extends GameRun {
	private Intent Started() {
		return shadowOf(activity).getNextStartedActivity();
	}
	
	@Test
	public void BuyListsTheProductsAndCreditsNothingUnpaid() throws Exception {
		StartGame();
		Click(300, 217);
		AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
		// Three rows, one per product.
		assertEquals(3, list.getListView().getCount());
		shadowOf(list).clickOnItem(0);
		// Lets any crediting posted to the game thread run before credits are read. With nothing
		// bought, they stay at 100.
		Call(() -> null);
		assertEquals(100, Cuc.GetData().money.Get());
	}
	
	@Test
	public void OwnedProductIsCreditedOnceAtStart() throws Exception {
		Billing.SetOwned("credits_5000");
		StartGame();
		assertEquals(5100, Cuc.GetData().money.Get());
		StopGame();
		StartGame();
		// The restart still shows 100 + 5000, not 10100, because the pack was consumed when it was
		// credited.
		assertEquals(5100, Cuc.GetData().money.Get());
	}
	
	@Test
	public void RateOpensTheStorePageOnce() throws Exception {
		StartGame();
		Click(78, 120);
		WaitFor(() -> Cuc.GetScreens().Top() != Cuc.GetLobby());
		Call(() -> { Cuc.GetData().money.Add(10); return null; });
		Back();
		Click(180, 62);
		assertEquals(AndroidMarket.URL_FOR_MARKET, Started().getDataString());
		// Rating stores 0 under SHOW_RATE_WINDOW, so repeating the same round later opens no
		// window.
		assertEquals(0, Cuc.Prefs().GetLong(Prefs.SHOW_RATE_WINDOW, 1));
		assertTrue(((List<?>)Get(Cuc.GetScreens(), "windows")).isEmpty());
		Click(78, 120);
		WaitFor(() -> Cuc.GetScreens().Top() != Cuc.GetLobby());
		Call(() -> { Cuc.GetData().money.Add(10); return null; });
		Back();
		assertTrue(((List<?>)Get(Cuc.GetScreens(), "windows")).isEmpty());
	}
	
	@Test
	public void LikeAndTellOpenTheShareChooser() throws Exception {
		StartGame();
		Click(35, 17);
		// The started intent is a chooser, and the send intent sits in its EXTRA_INTENT.
		Intent send = Started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("I play Crazy Slots, join me!"));
		// Experience of 1000 is level 2, and the share text clicked below must name that level.
		Call(() -> { Cuc.GetData().exp.Set(1000); Cuc.GetLobby().ProcessNewLevel(1); return null; });
		Click(180, 50);
		send = Started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("I have reached level 2 in Crazy Slots!"));
	}
}
