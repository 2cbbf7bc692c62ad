package com.synoza.crazy_slots.lobby.windows;

import com.synoza.crazy_slots.Cuc;
import com.synoza.crazy_slots.RH;
import com.synoza.crazy_slots.Screens;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

/**
 * A window in the middle of the screen, with its close button at the top right.
 */
public class GSWindow extends ItemsContainer {
	public GSWindow() {
		StaticItem back = RH.NewStatic("info-window");
		ClickableItem close = new ClickableItem(RH.NewStatic("info-window-close"), new ItemCallback() {
			public void Event(long param) {
				Close();
			}
		});
		
		AddItem(back);
		AddItem(close);
		
		close.x = back.GetWidth() - close.GetWidth();
		close.y = back.GetHeight() - close.GetHeight();
		x = (Screens.WIDTH - back.GetWidth()) / 2;
		y = (Screens.HEIGHT - back.GetHeight()) / 2;
	}
	
	/**
	 * The window is on top while it takes touches, so Back closes it.
	 */
	protected void Close() {
		Cuc.GetScreens().Back();
	}
}
