package com.synoza.crazy_slots.lobby;

import com.synoza.crazy_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.types.ItemCallback;

/**
 * The row of game icons, VISIBLE of them at a time; Left and Right slide it by one icon.
 */
public class GameIconsList extends ItemsContainer {
	private static final int VISIBLE = 3;
	private static final float STEP = 100;
	
	private GameIcon[] icons;
	private int first = 0;
	private int moving = 0;
	
	public GameIconsList(int count, ItemCallback startGameCallback) {
		icons = new GameIcon[count];
		ItemCallback stopMove = new ItemCallback() {
			public void Event(long param) {
				moving--;
			}
		};
		for (int i = 0; i < count; i++) {
			icons[i] = new GameIcon(i, stopMove, startGameCallback);
			icons[i].x = i * STEP;
			AddItem(icons[i]);
		}
		Show();
		
		// The locks follow the player's level, which is restored after the icons are made.
		Cuc.GetData().exp.Subscribe(new Publisher.Notification() {
			public void Notify() {
				for (GameIcon icon : icons) icon.UpdateLock();
			}
		});
	}
	
	public GameIcon GetIcon(int index) {
		return icons[index];
	}
	
	public void Left() {
		if (moving == 0 && first > 0) Move(first - 1);
	}
	
	public void Right() {
		if (moving == 0 && first < icons.length - VISIBLE) Move(first + 1);
	}
	
	private void Move(int toFirst) {
		first = toFirst;
		moving = icons.length;
		for (int i = 0; i < icons.length; i++) icons[i].Move((i - first) * STEP);
		Show();
	}
	
	private void Show() {
		for (int i = 0; i < icons.length; i++) icons[i].visible = i >= first && i < first + VISIBLE;
	}
}
