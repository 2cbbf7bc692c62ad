/*
 * A GSWindow whose Share_Tell opens the system share chooser with the localized share-tell text
 * and the fixed picture link after it.
 */
package com.synoza.crazy_slots.lobby.windows;

import com.synoza.crazy_slots.Cuc;
import com.synoza.resource.strings.Strings;

/**
 * Telling friends about the game.
 */
public class ShareWindow extends GSWindow {
	private final String sharePicture = "http://cdn.example/hosting/000000/tellws.png";
	
	public void Share_Tell() {
		Cuc.Dialogs().ShowShareList(Strings.Get("share-tell"), sharePicture);
	}
}
