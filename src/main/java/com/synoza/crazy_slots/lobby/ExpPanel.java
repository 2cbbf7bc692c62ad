/*
 * Shows the player's level as a number and the fractional progress toward the next level on a bar,
 * both read from the shared exp data. The constructor builds the bar from frames 1 and 2 of the
 * level-bar sprite and subscribes to exp changes so that Update reruns on each notification.
 */
package com.synoza.crazy_slots.lobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.crazy_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.HorizontalProgress;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.StaticItem;

public class ExpPanel extends ItemsContainer {
	private StaticItem levelPanel=new StaticItem(Cuc.Resources().GetSprite("lobby","level-panel"));
	private HorizontalProgress progress;
	private CenteredText level;
	public ExpPanel()
	{
		Sprite progressFore=Cuc.Resources().GetSprite("lobby","level-bar",1);
		Sprite progressBack=Cuc.Resources().GetSprite("lobby","level-bar",2);
		
		progress=new HorizontalProgress(Cuc.Resources(),progressFore,
				progressBack,1f);
	
		level=new CenteredText(Cuc.Resources().GetFont("f-normal"));
		level.SetColor(Color.BLACK);
		level.SetScale(1.2f);
		
		AddItem(progress);
		AddItem(levelPanel);
		AddItem(level);

		progress.x=29f;
		progress.y=7f;
		level.x=17.5f;
		level.y=9;
		
		Cuc.GetData().exp.Subscribe(new Publisher.Notification()
		{
			@Override
			public void Notify() {
				Update();
			}	
		});
		
		// Fills the number and the bar right away instead of waiting for the first exp
		// notification.
		Update();
	}
	private void Update()
	{
		int levelNumber=Cuc.GetData().exp.GetLevel();
		float progressVal=Cuc.GetData().exp.ExpProgress();
		level.SetText(""+levelNumber);
		progress.SetValue(progressVal);
	}
}
