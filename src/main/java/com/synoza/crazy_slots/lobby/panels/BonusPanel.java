/*
 * Lobby strip that lets the player claim a bonus, or shows a countdown in place of the claim
 * button. StartBonusTimer swaps the button for the BonusTimer. The timer's callback calls
 * ShowPanel, which swaps them back.
 */
package com.synoza.crazy_slots.lobby.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.crazy_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class BonusPanel extends ItemsContainer {

	private final long BONUS_TIME = 60 * 60 * 24;
	
	private StaticItem panel;
	private ClickableItem button;
	private CenteredText value;
	private BonusTimer bonusTimer;
	
	public BonusPanel() {
		panel = new StaticItem(Cuc.Resources().GetLangSprite("bonus-panel"));
		
		// A click only asks DailyBonus for the bonus and does not change visibility. The button is
		// swapped for the timer only when a caller invokes StartBonusTimer.
		button = new ClickableItem(Cuc.Resources().GetLangSprite("button-bonus"), new ItemCallback() {			
			public void Event(long param) {
				GetBonus();
			}
		});
		
		value = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		value.SetText("500");
		value.SetColor(new Color(1, 1, 0.8f, 1));
		
		// The timer calls this back through ShowPanel, which hides the timer again and restores
		// the claim button.
		bonusTimer = new BonusTimer(new ItemCallback() {			
			public void Event(long param) {
				ShowPanel();
			}
		});
		
		AddItem(panel);
		AddItem(button);
		AddItem(value);
		AddItem(bonusTimer);
		
		bonusTimer.x = 130;
		bonusTimer.y = 7;
		// Hidden at first, so a new panel shows the claim button until StartBonusTimer runs.
		bonusTimer.visible = false;
		
		panel.x = 0;
		value.x = 50;
		value.y = 8;
		value.SetScale(1.5f);
		
		button.x  = 80.5f;
		button.y = 3.5f;
	}
	
	private void GetBonus() {
		Cuc.DailyBonus().Get();
	}
	
	public void StartBonusTimer(long timeleft) {
		bonusTimer.visible = true;
		// timeleft is passed on unchanged, so its unit is whatever BonusTimer.Start expects.
		bonusTimer.Start(timeleft);
		button.visible = false;
	}
	
	public void ShowPanel() {
		bonusTimer.visible = false;
		button.visible = true;
	}
}
