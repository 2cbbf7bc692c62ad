/*
 * A scene that shows a game's help pages on the pack's help background. All page sprites load up
 * front. ShowPage is the only place where current changes, and it swaps the sprite of a single
 * page item rather than adding items.
 */
package com.synoza.crazy_slots.help;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.crazy_slots.Cuc;
import com.synoza.crazy_slots.Screens;
import com.synoza.items.ClickableItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

/**
 * A game's help: its pages, turned with prev and next; the back key closes it.
 */
public class Help extends Scene {
	private static final int PAGES = 2;
	
	private Sprite[] pages = new Sprite[PAGES];
	private StaticItem page;
	private int current = 0;
	
	public Help(String pack) {
		// Page sprites come from the game's pack as help-comb numbered 1 to PAGES, while the
		// buttons come from the lobby pack.
		for (int i = 0; i < PAGES; i++) pages[i] = Cuc.Resources().GetSprite(pack, "help-comb", i + 1);
		page = new StaticItem(pages[0]);
		
		ClickableItem prevButton = new ClickableItem(Cuc.Resources().GetSprite("lobby", "help-prev-button"), new ItemCallback() {
			public void Event(long param) {
				ShowPage(current - 1);
			}
		});
		ClickableItem nextButton = new ClickableItem(Cuc.Resources().GetSprite("lobby", "help-next-button"), new ItemCallback() {
			public void Event(long param) {
				ShowPage(current + 1);
			}
		});
		
		AddItem(new StaticItem(Cuc.Resources().GetSprite(pack, "help-back")));
		AddItem(page);
		AddItem(prevButton);
		AddItem(nextButton);
		
		page.x = 30;
		page.y = 40;
		prevButton.x = 5;
		// Right-aligned with a 5-unit margin; for example, a 40-wide button sits at x = 360 - 40 -
		// 5 = 315.
		nextButton.x = Screens.WIDTH - nextButton.GetWidth() - 5;
		prevButton.y = nextButton.y = 5;
	}
	
	private void ShowPage(int index) {
		// Adding PAGES before the modulo keeps -1 from going negative, so paging wraps both ways:
		// with 2 pages, -1 becomes (-1 + 2) % 2 = 1 and 2 becomes 0.
		current = (index + PAGES) % PAGES;
		page.SetSprite(pages[current]);
	}
}
