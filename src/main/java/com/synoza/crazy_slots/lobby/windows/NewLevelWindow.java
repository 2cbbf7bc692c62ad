/*
 * Popup window with two text lines, an optional icon and a share button. SetParams writes the
 * level and credits into the info text. SetIcon sets the icon and shows the newGame line only when
 * a sprite is given. The share message in Tell takes its level from the player's exp data, not
 * from the level passed to SetParams.
 */
package com.synoza.crazy_slots.lobby.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.crazy_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class NewLevelWindow extends GSWindow {

	private CenteredText info;
	private CenteredText newGame;
	
	private StaticItem icon;
	
	private ClickableItem tellButton;
	
	private final String sharePicture = "http://cdn.example/hosting/000000/levelws.png"; 
	
	public NewLevelWindow() {
		info = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		info.SetFontHeight(10);
		
		newGame = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		newGame.SetFontHeight(10);
		
		info.SetColor(new Color(0.87f, 0.78f, 0.54f, 1.0f));
		newGame.SetColor(new Color(0.87f, 0.78f, 0.54f, 1.0f));
		
		// Created without a sprite; SetIcon supplies one later.
		icon = new StaticItem(null);
		
		tellButton = new ClickableItem(Cuc.Resources().GetLangSprite("button-tell"), new ItemCallback() {
			
			public void Event(long param) {
				Tell();
			}
		});
		
		AddItem(info);
		AddItem(icon);
		AddItem(newGame);
		AddItem(tellButton);
		
		info.x = 140;
		info.y = 125;
		
		newGame.x = 140;
		newGame.y = 95;
		
		icon.x = 120;
		icon.y = 43;
		
		// Fixed text set once here; SetIcon only toggles whether it is shown.
		newGame.SetText(Strings.Get("new-game-access"));
		
		tellButton.x = 100;
		tellButton.y = 7;
	}
	
	private void Tell() {
		// String.replace swaps every "{1}" in the template for the level read now from
		// Cuc.GetData().exp.
		String msg = Strings.Get("share-level").replace("{1}", "" + Cuc.GetData().exp.GetLevel());
		
		Cuc.Dialogs().ShowShareList(msg, sharePicture);
	}
	
	public void SetParams(int level, int credits) {
		// Two templates each get "{1}" replaced, then they are joined by a newline. For example,
		// level 5 and 200 credits give the level line with 5 and the credits line with 200 below
		// it.
		info.SetText(Strings.Get("new-level-2").replace("{1}", "" + level) + "\n" + Strings.Get("new-credits").replace("{1}", "" + credits));
	}
	
	public void SetIcon(Sprite icon) {
		// A null sprite hides the newGame line, and any sprite shows it. The sprite is still
		// passed to SetSprite in both cases.
		if (icon == null) newGame.visible = false;
		else newGame.visible = true;
		
		this.icon.SetSprite(icon);
	}
}
