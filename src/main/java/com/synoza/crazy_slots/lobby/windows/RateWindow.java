/*
 * A GSWindow with a text and a language-specific rate button. The button records the choice in
 * Prefs, opens the store page and closes the window.
 */
package com.synoza.crazy_slots.lobby.windows;

import com.synoza.crazy_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Prefs;
import com.synoza.resource.strings.Strings;

/**
 * Asks for a rating; rating opens the store page, and the window is not shown again.
 */
public class RateWindow extends GSWindow {
	public RateWindow() {
		CenteredText text = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		text.SetText(Strings.Get("rate-text"));
		
		ClickableItem rateButton = new ClickableItem(Cuc.Resources().GetLangSprite("button-rate"), new ItemCallback() {
			public void Event(long param) {
				// Saved before the store page opens, so the choice is kept even if the app is left
				// right after.
				Cuc.Prefs().PutLong(Prefs.SHOW_RATE_WINDOW, 0);
				Cuc.Market().GoToAppPage();
				// The window is the top one, so Close removes it through Screens.Back.
				Close();
			}
		});
		
		AddItem(text);
		AddItem(rateButton);
		
		// Coordinates are relative to the window.
		text.x = 140;
		text.y = 110;
		rateButton.x = 100;
		rateButton.y = 20;
	}
}
